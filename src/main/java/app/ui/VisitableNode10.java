package app.ui;

public class VisitableNode10 extends ParseNode2
{
    public VisitableNode10(int id)
    {
        super(id);
    }

    public VisitableNode10(ValueOwner p, int id)
    {
        super(p, id);
    }

    /**
     * Double dispatch: routes this node to the visitor's visit overload.
     */
    public Object accept(ModelVisitor2 visitor, Object data)
    {
        return visitor.visit(this, data);
    }  

    
}
