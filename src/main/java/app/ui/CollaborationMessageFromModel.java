/*
 * A shape model whose diagram element type is the fixed string CollaborationMessageFromUIModel.
 */
package app.ui;

public class CollaborationMessageFromModel extends ShapeModelBase {
	public String getDiagramElementType() {
		return "CollaborationMessageFromUIModel";
	}
}
