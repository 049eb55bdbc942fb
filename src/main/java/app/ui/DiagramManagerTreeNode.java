/*
 * Tree node for a DiagramManager. Its label and search text are the manager's project name, or
 * empty when there is no manager. The constructor adds one child per diagram type of the manager,
 * using the nodes TreeNodeFactory2 builds.
 */
package app.ui;

import java.util.Iterator;

public class DiagramManagerTreeNode extends SortableTreeNode implements Searchable {
    private DiagramManager modelObject;

    public DiagramManager getModelItem() {
        return modelObject;
    }

    public String getSearchText() {
        return modelObject == null ? "" : modelObject.getProjectName();
    }

    public DiagramManagerTreeNode(DiagramManager modelObject, ZoomLevelPanel model) {
        super(model);
        this.modelObject = modelObject;

        setUserObject(this.modelObject);

        if (this.modelObject != null) {
            Iterator diagramTypes = this.modelObject.iterateDiagramTypes();
            while (diagramTypes.hasNext()) {
                ModelItemList diagramType = (ModelItemList) diagramTypes.next();
                // Diagram types for which the factory returns null get no child node.
                SortableTreeNode treeNode = TreeNodeFactory2.getInstance().createNode(diagramType, model);
                if (treeNode != null) {
                    add(treeNode);
                }
            }
        }
    }

    protected void onRemoved() {
    }

    public void setData(Object data) {
    }

    public String getLabel() {
        return modelObject == null ? "" : modelObject.getProjectName();
    }
}
