/*
 * Builds an include shape by reading connector data from an XML element into a new OpenTarget,
 * which is returned whether or not the read succeeds.
 */
package app.ui;

public class IncludeFileLoader extends ConnectorElementBuilder
{

    public IncludeFileLoader()
    {
    }

    public DiagramElement5 createShape(XmlElementWrapper elm, ItemCollection24 factory)
    {
        OpenTarget item = new OpenTarget();
        try
        {
            // delegate to super class
            readConnector(elm, item, factory);
        }
        catch (Exception e)
        {
            // A failed read is logged and also added to the shared store as an error entry; the
            // partly filled item is still returned.
            Log.logThrowableError(e);
            LogEntry erc = new BasicCodeBrowser();
            erc.setName("Error in opening Include");
            erc.setKind(4);
            CompositeStore.getInstance().addEntry(erc);
        }
        return item;
    }

}
