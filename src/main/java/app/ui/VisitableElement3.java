package app.ui;

public class VisitableElement3 extends ParseNode2 {

    public VisitableElement3(int id) {
        super(id);
    }

    /**
     * Creates a node with the given owner and id.
     *
     * @param owner        the owner of the node
     */
    public VisitableElement3(ValueOwner owner, int id)
    {
        super( owner, id );
    }

    /**
     * The visitor's visit is called with this node and the data, and its result is returned
     * unchanged.
     */
    public Object accept(ModelVisitor2 modelVisitor2, Object data) {
        return modelVisitor2.visit(this, data);
    }



}
