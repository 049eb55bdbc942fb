/*
 * Connector persistence that reports the diagram element type "RealizationUIModel".
 */
package app.ui;

public class RealizationUiModelType extends ConnectorPersistence {
	@Override
	public String getDiagramElementType() {
		return "RealizationUIModel";
	}
}
