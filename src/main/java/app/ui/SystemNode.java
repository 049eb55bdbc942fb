package app.ui;

public class SystemNode extends ShapeElement {


	/**
	 * Constructor
	 *
	 */
	public SystemNode() {
		super("System");
	}

	/**
	 * Returns a copy of this node.
	 * @return SystemNode
	 */
	public DiagramElement5 copyElement() {
	    // The copy starts as a fresh "System" node, and copyTo then fills in this node's state.
	    SystemNode newObject = new SystemNode();
	    copyTo(newObject);
	    return newObject;
	}
}
