package app.ui;

/**
 * Reports the diagram element type "ObjectFlowUIModel" and adds nothing else.
 */
public class ObjectFlowUIModel extends ConnectorPersistence
{
    public String getDiagramElementType()
    {
        return "ObjectFlowUIModel";
    }
}
