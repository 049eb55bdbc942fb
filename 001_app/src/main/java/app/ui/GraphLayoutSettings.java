package app.ui;

/**
 * Layout parameters whose defaults are 40x40 nodes, spacings of 50, a gap of 40 and maxItems of
 * 100. Node arrays start null and are returned as stored.
 */
public class GraphLayoutSettings extends AbstractIndexedItem {
    private int width;
    private int height;
    private ChildSpec[] topNodes;
    private int levelSpacing;
    private int gap;
    private ChildSpec[] bottomNodes;
    private ChildSpec[] leftNodes;
    private ChildSpec[] rightNodes;
    /**
     * Set by the field initializer rather than the constructor, so it stays 100 unless setMaxItems
     * is called.
     */
    private int maxItems = 100;
    private ChildSpec[] allNodes;
    private int horizontalSpacing;
    private int verticalSpacing;

    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
    }

    /**
     * Arrays are stored by reference, so later changes made by the caller show through here.
     */
    public void setAllNodes(ChildSpec[] nodes) {
        this.allNodes = nodes;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public GraphLayoutSettings(int index) {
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

    public void setRightNodes(ChildSpec[] nodes) {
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

    public ChildSpec[] getLeftNodes() {
        return leftNodes;
    }

    public void setTopNodes(ChildSpec[] nodes) {
        topNodes = nodes;
    }

    public void setHeight(int value) {
        height = value;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public ChildSpec[] getAllNodes() {
        return allNodes;
    }

    public void setBottomNodes(ChildSpec[] nodes) {
        bottomNodes = nodes;
    }

    public ChildSpec[] getTopNodes() {
        return topNodes;
    }

    public void setLeftNodes(ChildSpec[] nodes) {
        leftNodes = nodes;
    }

    public int getHeight() {
        return height;
    }

    public ChildSpec[] getBottomNodes() {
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

    public ChildSpec[] getRightNodes() {
        return rightNodes;
    }

    public int getWidth() {
        return width;
    }

    public void setGap(int value) {
        gap = value;
    }
}
