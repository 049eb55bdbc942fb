package app.ui;

public class PermissionUIModel extends ConnectorPersistence
{
    public String getDiagramElementType()
    {
        // Reports the diagram element type "PermissionUIModel" and adds nothing else.
        return "PermissionUIModel";
    }
}
