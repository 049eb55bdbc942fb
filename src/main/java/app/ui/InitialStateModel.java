package app.ui;

/**
 * Shape model for an initial state; names its UI model type.
 */
public class InitialStateModel
    extends ShapeModelBase {

	/**
	 * Returns the fixed type name of the UI model used for this shape.
	 */
	public String getDiagramElementType() {
		return "InitialStateUIModel";
	}
}
