/*
 * Shape element of kind NARY with the multiple connection-point type; copyElement duplicates it
 * through copyTo.
 */
package app.ui;

public class NaryNode extends ShapeElement {
	public NaryNode() {
		super("NARY");
		this.setConnectionType(CONNECTION_POINT_MULTIPLE);
	}

	public DiagramElement5 copyElement() {
		NaryNode copy = new NaryNode();
		copyTo(copy);
		return copy;
	}
}
