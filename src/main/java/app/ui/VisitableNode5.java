package app.ui;

public class VisitableNode5 extends TreeNode3 {
	/**
	 * Creates a new, partially initialized instance.
	 * 
	 * @param kind
	 *            The element kind.
	 */
	public VisitableNode5(int kind) {
		super(kind);
	}

	/**
	 * Creates a new, partially initialized instance.
	 * 
	 * @param parser
	 *            The grammar parser.
	 * @param kind
	 *            The element kind.
	 */
	public VisitableNode5(GrammarParser parser, int kind) {
		super(parser, kind);
	}

	/**
	 * Double dispatch: the visitor overload for this type is chosen, and its result is returned as
	 * is.
	 */
	public Object evaluate(ModelVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
