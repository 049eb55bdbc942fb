/*
 * Builds an ExtendItem by reading the XML element as a connector. On any exception it logs the
 * error, adds an error message to the composite store, and still returns the item.
 */
package app.ui;

public class ExtendLoader extends ConnectorElementBuilder {
    public DiagramElement5 createShape(XmlElementWrapper dger, ItemCollection24 shapes) {
        ExtendItem extend1 = new ExtendItem();
        try {
            readConnector(dger, extend1, shapes);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry message = new ErrorMessage();
            message.setName("Error in opening Extend");
            message.setKind(4);
            CompositeStore.getInstance().add(message);
        }
        return extend1;
    }
}
