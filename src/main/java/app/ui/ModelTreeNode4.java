/*
 * Tree node that shows one diagram container and its diagrams. setData adopts a container, listens
 * to it and adds a child node per diagram; onRemoved detaches that listener. The label and search
 * text both come from the registry title of the container's name.
 */
package app.ui;

public class ModelTreeNode4 extends SortableTreeNode implements Searchable {

    DiagramContainer2 modelElement;

    /**
     * There is one listener per node, so the instance added in setData is the one removed.
     */
    private ElementChangeListener5 listener = new ViewSyncListener(this);

    public ModelTreeNode4(ZoomLevelPanel panel) {
        super(panel);
    }

    public String getSearchText() {
        return DiagramRegistry2.getInstance().getTitle(modelElement.getName());
    }

    public void setData(Object item) {
        // Items of any other type are ignored, leaving the user object and children unchanged.
        if (item instanceof DiagramContainer2) {
            super.setUserObject(item);
            modelElement = (DiagramContainer2)item;
            modelElement.addListener(listener);
            AbstractDiagram[] diagrams = modelElement.getDiagrams();
            int length = diagrams.length;
            for (int index = 0; index < length; index++) {
                SortableTreeNode newChild =
                    TreeNodeFactory2.getInstance().createNode(diagrams[index], model);
                if (newChild != null) {
                    add(newChild);
                }
            }
        }
    }

    protected void onRemoved() {
        if (modelElement != null) {
            modelElement.removeListener(listener);
        }
    }

    public DiagramContainer2 getModelElement() {
        return modelElement;
    }

    public String getLabel() {
        return LanguageManager.getInstance()
            .translate(DiagramRegistry2.getInstance().getTitle(modelElement.getName()));
    }
}
