/*
 * Shape model that reports the fixed element type CollaborationUIModel.
 */
package app.ui;

public class CollaborationUiModel extends ShapeModelBase {

	public CollaborationUiModel() {
	}

	public String getDiagramElementType() {
		return "CollaborationUIModel";
	}
}
