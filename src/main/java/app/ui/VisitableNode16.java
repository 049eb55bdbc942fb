package app.ui;

public class VisitableNode16 extends ParseNode2
{
	
    public VisitableNode16(int type)
    {
        super(type);
    }
    
    public VisitableNode16(ValueOwner value,int type)
    {
    	super(value,type);
    }

    /**
     * Double dispatch: the visitor's visit handles this node type.
     */
    public Object accept(ModelVisitor2 visitor, Object parameter)
    {
        return visitor.visit(this, parameter);
    }
}
