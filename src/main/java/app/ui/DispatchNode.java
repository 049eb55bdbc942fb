/*
 * Parse node that joins the visitor pattern by handing itself to the visitor's visit overload
 * together with the caller's data.
 */
package app.ui;

public class DispatchNode
extends ParseNode2 {
public DispatchNode(int i) {
	super(i);
}

public DispatchNode(ValueOwner p, int i) {
	super(p, i);
}

public Object accept(ModelVisitor2 visitor, Object data) {
	return visitor.visit(this, data);
}
}
