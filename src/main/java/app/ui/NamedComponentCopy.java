/*
 * A shape element built with the string "ComponentInstance", whose copyElement returns a new
 * instance filled through copyTo.
 */
package app.ui;

public class NamedComponentCopy extends ShapeElement {

	public NamedComponentCopy() {
		super("ComponentInstance");
	}
	public DiagramElement5 copyElement() {
		NamedComponentCopy target = new NamedComponentCopy();
		copyTo(target);
		return target;
	}
}
