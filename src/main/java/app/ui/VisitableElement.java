package app.ui;

public class VisitableElement extends ParseNode2 {

	public VisitableElement(int type) {
		super(type);
	}

	public VisitableElement(ValueOwner owner, int type) {
		super(owner, type);
	}

	/**
	 * Double dispatch: hands this node and o to the visitor's visit and returns its result.
	 */
	public Object accept(ModelVisitor2 v, Object o) {
		return v.visit(this, o);
	}
}
