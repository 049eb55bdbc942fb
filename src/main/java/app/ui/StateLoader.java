package app.ui;

public class StateLoader extends ConnectorStyleApplier {

    /**
     * Creates an Object for storing data from a xmlElement of this type.
     *
     * @param	xmlElement	xmlElement to create data storage Object for
     *
     * @return	Object for storing data from <code>xmlElement</code>
     */
    public DiagramElement5 createShape(XmlElementWrapper xmlElement, ItemCollection24 context) {
        // The stub state is returned even when styling fails, so callers always get an object. A
        // failure is logged and added to the shared store as an entry of kind 4.
        DefaultStubState stubState = new DefaultStubState();

        try {
            applyStyle(xmlElement, stubState, context);
        }
        catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry item = new BasicCodeBrowser();
            item.setName("Error in opening Stub State");
            item.setKind(4);
            CompositeStore.getInstance().addEntry(item);
        }

        return stubState;
    }
}
