/*
 * Builds a PermissionModel from an XML element through the inherited readConnector. If that fails,
 * the error is logged and posted as a kind-4 message, and the model is still returned.
 */
package app.ui;

public class PermissionReader extends ConnectorElementBuilder {

    public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 shapes) {
        PermissionModel assoc = new PermissionModel();
        try {
            readConnector(element, assoc, shapes);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Permission");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
        return assoc;
    }
}
