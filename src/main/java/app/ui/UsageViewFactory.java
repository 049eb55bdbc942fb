package app.ui;

public class UsageViewFactory extends ConnectorElementBuilder
{
    /**
     * Loads a Usage Shape
     * @param node the root xml node
     * @param library the element library
     * @return an instance of UsageNode
     */
    public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 library)
    {
        // A shape is always returned, even when reading fails; on failure the error is logged and
        // an entry added to the store.
        UsageNode aShape = new UsageNode();
        try
        {
            readConnector(node, aShape, library);
        }
        catch (Exception e)
        {
            Log.logThrowableError(e);
            BasicCodeBrowser log = new BasicCodeBrowser();
            log.setName("Error in opening Usage");
            log.setKind(4);
            CompositeStore.getInstance().addEntry(log);
        }
        return aShape;

    }

}
