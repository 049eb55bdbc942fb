/*
 * A parse node whose accept passes itself and the caller's data to the visitor's visit method.
 */
package app.ui;

public class VisitableNode14 extends ParseNode2
{
	public VisitableNode14(int i)
	{
		super(i);
	}

	public VisitableNode14(ValueOwner p, int i)
	{
		super(p, i);
	}

	public Object accept(ModelVisitor2 visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
