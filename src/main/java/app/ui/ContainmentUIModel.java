package app.ui;

public class ContainmentUIModel extends ConnectorPersistence {

    /**
     * Gets diagram element type name.
     */
    public String getDiagramElementType() {
        // A fixed string, so renaming the class leaves the type name unchanged.
        return "ContainmentUIModel";
    }
}
