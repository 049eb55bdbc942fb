package app.ui;

/**
 * Palette tool for classes. On a diagram canvas each class is shown by a UmlDiagramPanel, the
 * view with the attribute and operation compartments.
 */
public class ClassTool extends ClassLookupElement {
	public ClassTool() {
		super("Class");
	}

	public DiagramShape createView(DiagramCanvas6 canvas) {
		if (canvas instanceof DiagramCanvas) {
			return new UmlDiagramPanel((DiagramCanvas) canvas, this);
		}
		return super.createView(canvas);
	}
}
