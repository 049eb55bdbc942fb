package app.ui;

/**
 * Node that accepts visitors
 */
public class VisitableItem extends ParseNode2
{
    public Object accept(ModelVisitor2 visitor, Object data)
    {
		// Double dispatch: visit26 handles this type, and its result is returned unchanged.
		return visitor.visit26(this, data);
    }

	public VisitableItem(int id)
	{
		super(id);
	}

    public VisitableItem(ValueOwner p, int i) {
        super(p, i);
    }
}
