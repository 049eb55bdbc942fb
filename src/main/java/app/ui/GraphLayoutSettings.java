/*
 * Holds layout parameters for one indexed item as plain fields that are read and written through
 * accessors. The constructor hands the index to the superclass and fills in the numeric defaults.
 * Each setter overwrites its field with no range check, so zero or negative sizes and spacings are
 * stored as given.
 */
package app.ui;

/**
 * Layout parameters whose defaults are 40x40 nodes, spacings of 50, a gap of 40 and maxItems of
 * 100. Node arrays start null and are returned as stored.
 */
public class GraphLayoutSettings extends AbstractIndexedItem {
    private int width;
    private int height;
    /**
     * The four side arrays and allNodes are kept independently, and nothing here checks that
     * allNodes holds the side nodes or that the sides are disjoint.
     */
    private NamedElement2[] topNodes;
    private int levelSpacing;
    private int gap;
    private NamedElement2[] bottomNodes;
    private NamedElement2[] leftNodes;
    private NamedElement2[] rightNodes;
    /**
     * Set by the field initializer rather than the constructor, so it stays 100 unless setMaxItems
     * is called.
     */
    private int maxItems = 100;
    private NamedElement2[] allNodes;
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * Horizontal, vertical and level spacing all start at 50 but are separate fields, so changing
     * one leaves the others unchanged.
     */
    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
    }

    /**
     * Arrays are stored by reference, so later changes made by the caller show through here.
     */
    public void setAllNodes(NamedElement2[] nodes) {
        this.allNodes = nodes;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public GraphLayoutSettings(int index) {
        // The index goes to the superclass first, and the null assignments below repeat Java's
        // default field values.
        super(index);
        width = 40;
        horizontalSpacing = 50;
        height = 40;
        verticalSpacing = 50;
        gap = 40;
        levelSpacing = 50;
        leftNodes = null;
        topNodes = null;
        bottomNodes = null;
        allNodes = null;
        rightNodes = null;
    }

    /**
     * Each side setter stores the caller's array itself, just as setAllNodes does.
     */
    public void setRightNodes(NamedElement2[] nodes) {
        rightNodes = nodes;
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
    }

    public void setWidth(int value) {
        width = value;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public NamedElement2[] getLeftNodes() {
        return leftNodes;
    }

    public void setTopNodes(NamedElement2[] nodes) {
        topNodes = nodes;
    }

    public void setHeight(int value) {
        height = value;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    /**
     * Writing into the returned array changes these settings for every later reader.
     */
    public NamedElement2[] getAllNodes() {
        return allNodes;
    }

    public void setBottomNodes(NamedElement2[] nodes) {
        bottomNodes = nodes;
    }

    public NamedElement2[] getTopNodes() {
        return topNodes;
    }

    public void setLeftNodes(NamedElement2[] nodes) {
        leftNodes = nodes;
    }

    public int getHeight() {
        return height;
    }

    public NamedElement2[] getBottomNodes() {
        return bottomNodes;
    }

    public int getGap() {
        return gap;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public void setLevelSpacing(int spacing) {
        levelSpacing = spacing;
    }

    public int getLevelSpacing() {
        return levelSpacing;
    }

    public NamedElement2[] getRightNodes() {
        return rightNodes;
    }

    public int getWidth() {
        return width;
    }

    public void setGap(int value) {
        gap = value;
    }
}
