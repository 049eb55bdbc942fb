package app.ui;

/**
 * Parse node whose accept() method hands itself to the given visitor.
 */
public class VisitableModelNode extends ParseNode2
{

    public VisitableModelNode(int i)
    {
        super(i);
    }

    public VisitableModelNode(ValueOwner p, int i)
    {
        super(p, i);
    }

    public Object accept(ModelVisitor2 visitor, Object data)
    {
        // Double dispatch: the visitor's visit overload receives this node and the caller's
        // data.
        return visitor.visit(this, data);
    }
}
