package app.ui;

public class VisitableNode11 extends TreeNode3 {
	/**
	 * Double dispatch: passes this node and obj to visitor.visit and returns its result.
	 */
	public Object evaluate( ModelVisitor visitor, Object obj) {
		return visitor.visit( this, obj);
	}

	public VisitableNode11(int i) {
		super(i);
	}

	public VisitableNode11(GrammarParser p, int id) {
		super(p, id);
	}

}
