/*
 * Palette tool for classes that gives each class placed on a DiagramCanvas a UmlDiagramPanel view;
 * on any other DiagramCanvas6 it leaves the view to ClassLookupElement.
 */
package app.ui;

/**
 * Palette tool for classes. On a diagram canvas each class is shown by a UmlDiagramPanel, the
 * view with the attribute and operation compartments.
 */
public class ClassTool extends ClassLookupElement {
	public ClassTool() {
		super("Class");
		// As the twin tools (ComponentClassElement, ClassifierRoleFigure): a filled, outlined box
		// that starts at 80 x 40, not 0 x 0, its name inside the box (not a label on the canvas).
		// Its controller is the one made for UmlDiagramPanel.
		setRenderer(new ShapeRenderer4());
		setMinimumSize(new java.awt.Dimension(80, 40));
		setDescription(ModelElementPropertyListener.class.getName());
		setVisible(false);
	}

	public DiagramShape createView(DiagramCanvas6 canvas) {
		// Only the DiagramCanvas subtype gets the compartment view, and this test guards the cast
		// below it.
		if (canvas instanceof DiagramCanvas) {
			return new UmlDiagramPanel((DiagramCanvas) canvas, this);
		}
		return super.createView(canvas);
	}
}
