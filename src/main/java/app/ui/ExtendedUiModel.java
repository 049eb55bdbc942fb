/*
 * Connector persistence whose own behavior is reporting its diagram element type as the fixed
 * string "ExtendUIModel".
 */
package app.ui;

public class ExtendedUiModel extends ConnectorPersistence {

    public ExtendedUiModel() {
        super();
    }

    /* (non-Javadoc)
     * @see app.ui.ConnectorPersistence#getDiagramElementType()
     */
    public String getDiagramElementType() {
        return "ExtendUIModel";
    }
}
