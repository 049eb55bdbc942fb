/*
 * Connector persistence that reports ConstraintUIModel as its diagram element type.
 */
package app.ui;

public class ConstraintUiModel extends ConnectorPersistence {
    public String getDiagramElementType() {
        return "ConstraintUIModel";
    }
}
