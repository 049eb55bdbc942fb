/*
 * Connector persistence that reports its diagram element type as "GeneralizationUIModel".
 */
package app.ui;

public class GeneralizationUIModelType  extends ConnectorPersistence{

	public String getDiagramElementType(){
		return "GeneralizationUIModel";
	}

}
