package app.ui;

/**
 * Tree whose root node is kept in sync with the element filter of this container.
 */
public class DiagramContainer extends ModelTreeView2 implements ElementHolder3 {
    private ElementFilter2 diagramModel = new AcceptAllFilter();

    public DiagramContainer() {
        super();
    }

    /**
     * The root must be an ObjectTreeNode. It is given the same filter so the tree and getElement
     * agree.
     */
    public void setElement(ElementFilter2 element) {
        this.diagramModel = element;
        ((ObjectTreeNode)getRoot()).setElement(diagramModel);
    }

    public ElementFilter2 getElement() {
        return diagramModel;
    }

    
}
