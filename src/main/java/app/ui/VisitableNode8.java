/*
 * Tree node whose evaluate passes itself and the argument to the visitor's visit and returns the
 * visitor's result.
 */
package app.ui;

public class VisitableNode8 extends TreeNode3 {
	public VisitableNode8(int id) {
		super(id);
	}

	public Object evaluate(ModelVisitor visitor, Object obj) {
		return visitor.visit(this, obj);
	}

	public VisitableNode8(GrammarParser par, int i) {
		super(par, i);
	}
}
