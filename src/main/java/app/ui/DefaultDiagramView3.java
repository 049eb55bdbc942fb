package app.ui;

/**
 * Adds nothing to StereotypeController beyond binding it to a ShapeView.
 */
public class DefaultDiagramView3 extends StereotypeController {
	/**
	 * Creates a new controller for the specified shape view.
	 * @param packageShape the shape view this controller is mapped to.
	 */
	public DefaultDiagramView3(ShapeView packageShape) {
		super(packageShape);
	}
}
