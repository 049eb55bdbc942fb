/*
 * Holds spacing values shared by subclasses. The margins start at 10 and have only getters here.
 * The gaps start at 0 and have only setters here.
 */
package app.ui;

/**
 * Base of the automatic diagram layouts (AbstractLayer, LinearLayout): the margin left free at the
 * diagram's top-left corner and the gaps a layout keeps between shapes.
 */
public abstract class DiagramLayout3 {

    private int leftMargin = 10;
    private int topMargin = 10;
    /**
     * Stays 0 until setHorizontalGap is called.
     */
    private int horizontalGap;
    /**
     * Stays 0 until setVerticalGap is called.
     */
    private int verticalGap;

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    public void setVerticalGap(int verticalGap) {
        this.verticalGap = verticalGap;
    }
}
