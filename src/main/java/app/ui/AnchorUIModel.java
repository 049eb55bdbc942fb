package app.ui;

/**
 * Diagram element model for anchors.
 */
public class AnchorUIModel extends ConnectorPersistence {

	/** Returns the diagram element type for this element. */
	public String getDiagramElementType() {
		// The type name is the same as the simple class name.
		return "AnchorUIModel";
	}
	
}
