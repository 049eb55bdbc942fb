package app.ui;

/**
 * This class extends <code>DiagramSettings</code> for use within the tree
 * hierarchy.
 */
public class LayoutNode3 extends DiagramSettings {
    private int index2;
    /**
     * These sizes are separate from the width given to DiagramSettings in the constructor;
     * getWidth3 and setWidth2 use only width2.
     */
    private int width2 = 100;
    private int height = 120;
    /**
     * Stays null until setChildren is called, so getChildren() may return null.
     */
    private ItemContainer5[] children = null;

    public int getWidth3() {
        return width2;
    }

    public void setIndex2(int i) {
        index2 = i;
    }

    public ItemContainer5[] getChildren() {
        return children;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Offset of diagram in document model
     */
    public int getIndex3() {
        return index2;
    }

    /**
     * Change width of layout area to given value
     */
    public void setWidth2(int newWidth) {
        width2 = newWidth;
    }

    public LayoutNode3(int node) {
        super(node);
        // Sets the inherited width to 110 and the label width to 40; width2 and height keep 100
        // and 120.
        setWidth(110);
        setLabelWidth(40);
    }

    /**
     * Change height of layout area to given value
     */
    public void setHeight(int newHeight) {
        height = newHeight;
    }

    public void setChildren(ItemContainer5[] nodes) {
        children = nodes;
    }
}
