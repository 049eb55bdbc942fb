package app.ui;

/**
 * <B>Layout strategy for nodes.</B>
 * <P>
 */
public abstract class AbstractFigLayout {

    /**
     * The parent container of layout functions
     */
    protected XmlElementWrapper diagram;

    public AbstractFigLayout(XmlElementWrapper node) {
        this.diagram = node;
    }

    public abstract void updateFigures(ItemCollection3 figures);


    /**
     * Passes each item of the node to its removeItem
     *
     * @param node ItemCollection3
     */
    protected static void removeAllChildren(ItemCollection3 node) {

        // A null array means nothing is done. The array is fetched once, before the loop.
        ObjectListWrapper[] children = node.getItems();

        if (children != null) {

            for (ObjectListWrapper child : children) {
                node.removeItem(child);
            }

        }

    }


}
