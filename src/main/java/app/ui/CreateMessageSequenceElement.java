/*
 * A sequence-message tool of kind SequenceCreateMessage that uses point anchors at both ends. Its
 * element and presentation class names come from classes loaded by name on the first construction
 * and cached in static fields. On a DiagramCanvas it creates a LinkEditTool; any other canvas gets
 * the superclass's figure.
 */
package app.ui;

public class CreateMessageSequenceElement extends SequenceMessageTool {
	static Class compartmentClass;
	static Class viewClass;

	public CreateMessageSequenceElement() {
		super("SequenceCreateMessage");
		setElementClassName(
			(compartmentClass == null
				? (compartmentClass = loadClass("app.ui.NumberedTextFigure"))
				: compartmentClass)
				.getName());
		setPresentationClassName(
			(viewClass == null ? (viewClass = loadClass("app.ui.MainFrameWindow")) : viewClass)
				.getName());
		setSecondaryEnd(new PointAnchorCalculator());
		setPrimaryEnd(new PointAnchorCalculator());
	}
	/**
	 * A missing class is rethrown as a NoClassDefFoundError carrying the original message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	public Connector createFigure(DiagramCanvas6 parentCanvas) {
		if (parentCanvas instanceof DiagramCanvas) {
			DiagramCanvas canvas = (DiagramCanvas) parentCanvas;
			return new LinkEditTool(canvas, this);
		}
		return super.createFigure(parentCanvas);
	}
}
