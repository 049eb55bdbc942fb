package app.ui;

public class DispatchNode
extends ParseNode2 {
public DispatchNode(int i) {
	super(i);
}

public DispatchNode(ValueOwner p, int i) {
	super(p, i);
}

/**
 * Double dispatch: the visitor's visit28 overload handles this node type.
 */
public Object accept(ModelVisitor2 visitor, Object data) {
	return visitor.visit28(this, data);
}
}
