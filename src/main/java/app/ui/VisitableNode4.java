package app.ui;

/**
 * Dispatches to visitor.visit and passes back whatever that returns.
 */
public class VisitableNode4 extends ParseNode2 {
	public VisitableNode4(int i) {
		super(i);
	}

	public VisitableNode4(ValueOwner p, int i) {
		super(p, i);
	}

	public Object accept(ModelVisitor2 visitor, Object data) {
		return visitor.visit(this, data);
	}
}
