/*
 * Builds an initial state node from XML by applying the stored style to a new node.
 */
package app.ui;

public class InitialStateOpener extends ConnectorStyleApplier
{

    public DiagramElement5 createShape(XmlElementWrapper xmlelementwrapper, ItemCollection24 elementcollection)
    {
        InitialStateNode initialstatenode = new InitialStateNode();
        try
        {
            // A failure is logged and posted as an error entry of kind 4, and the new node is
            // still returned, possibly without its style applied.
            applyStyle(xmlelementwrapper, initialstatenode, elementcollection);
        }
        catch(Exception exception)
        {
            Log.logThrowableError(exception);
            LogEntry logentry = new ErrorMessage();
            logentry.setName("Error in opening Initial State");
            logentry.setKind(4);
            CompositeStore.getInstance().postEntry(logentry);
        }
        return initialstatenode;
    }
}
