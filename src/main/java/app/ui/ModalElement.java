/*
 * Holds one integer mode that setMode and setDrawType both write and getMode and getDrawType both
 * read. It starts at zero, which equals MODE_NONE.
 */
package app.ui;

public abstract class ModalElement extends Graphics2DRenderer {

    private int mode;
    public static final int MODE_SINGLE = 1;

    public final void setMode( int mode ) {
        this.mode = mode;
    }

    public final int getMode() {
        return mode;
    }

    public final void setDrawType( int mode ) {
        this.mode = mode;
    }

    public final int getDrawType() {
        return mode;
    }
    public static final int MODE_NONE = 0;
}
