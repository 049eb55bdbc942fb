/*
 * Connector persistence whose diagram element type is always the string "TransitionUIModel".
 */
package app.ui;

public class TransitionUIModelType extends ConnectorPersistence {
	public String getDiagramElementType() {
		return "TransitionUIModel";
	}
}
