package app.ui;

/**
 * Node that accepts visitors
 */
public class VisitableItem extends ParseNode2
{
    public Object accept(ModelVisitor2 visitor, Object data)
    {
		// Double dispatch: visit handles this type, and its result is returned unchanged.
		return visitor.visit(this, data);
    }

	public VisitableItem(int id)
	{
		super(id);
	}

    public VisitableItem(ValueOwner p, int i) {
        super(p, i);
    }
}
