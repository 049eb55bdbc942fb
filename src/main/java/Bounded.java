/*
 * Contract for an object that has a position and size, lays out and holds child objects, and
 * tracks selected objects. It also receives item-change notifications through ItemChangeListener.
 * Position and size can be set either as four ints or as one Rectangle. Callers can read back the
 * frame width, the extent and the content size as separate measures.
 */
import java.awt.Dimension;
import java.awt.Rectangle;

public abstract interface Bounded
        extends ItemChangeListener {
    public abstract int getHeight();

    public abstract int getFrameWidth();

    public abstract void relayout();

    public abstract void setLocation(int i, int j);

    public abstract int getY();

    public abstract int getWidth();

    public abstract Dimension getExtent();

    public abstract int getX();

    public abstract void addChild(Object child);

    public abstract void removeChild(Object child);

    public abstract void select(Object selection);

    public abstract boolean isShown();

    /**
     * The four ints follow the argument order of the Rectangle form below, which carries x, y,
     * width and height.
     */
    public abstract void setBounds(int i, int j, int k, int l);

    public abstract void setBounds(Rectangle rectangle);

    public abstract void placeAt(Object component, int i, int j, int k, int l);

    public abstract void deselect(Object selection);

    public abstract Dimension getContentSize();
}
