package app.ui;

/**
 * Expression
 * 
 *
 */
public class ExpressionNode extends ParseNode2 {
	/**
	 * Constructor
	 */
	public ExpressionNode(ValueOwner p, int id) {
		super(p, id);
	}

	public ExpressionNode(int id) {
		super(id);
	}

	/**
	 * Routes to the visitor's visit overload, passing the data through unchanged.
	 */
	public Object accept(ModelVisitor2 visitor, Object data) {
		return visitor.visit(this, data);
	}
}
