package app.ui;

/**
 * Position attached to a diagram shape.
 */
public class Anchor2 {
    private int x;

    private DiagramShape target;

    private int y;

    public void setY(int yy) {
        y = yy;
    }

    public void setX(int xx) {
        x = xx;
    }

    public int getX() {
        return x;
    }

    /**
     * Creates a new Anchor2 object.
     */
    public Anchor2(DiagramShape element) {
        // The target is fixed here; x and y stay zero until they are set.
        target = element;
    }

    public DiagramShape getTarget() {
        return target;
    }

    public int getY() {
        return y;
    }
}
