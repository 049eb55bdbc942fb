/*
 * Connector persistence model that reports a fixed diagram element type string.
 */
package app.ui;

public class AbstractionDiagramUIModel extends ConnectorPersistence {

    public String getDiagramElementType() {
	return "AbstractionUIModel";
    }


}
