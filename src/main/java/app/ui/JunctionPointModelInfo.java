package app.ui;

/**
 * Implements the model knowledge for Junction Points.
 */
public class JunctionPointModelInfo extends ShapeModelBase {



	/**
	 * Returns the fixed type name tied to junction point shapes.
	 */
	public String getDiagramElementType() {
		return "JunctionPointUIModel";
	}
}
