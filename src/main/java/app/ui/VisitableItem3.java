package app.ui;

public class VisitableItem3 extends ParseNode2{
	/**
	 * Double dispatch to the visitor's visit overload. Its result is passed back unchanged.
	 */
	public Object accept(ModelVisitor2 visitor, Object data) {
		return visitor.visit(this, data);
	}

	public VisitableItem3(int i) {
		super(i);
	}

	public VisitableItem3(ValueOwner parser, int i) {
		super(parser, i);
	}
}
