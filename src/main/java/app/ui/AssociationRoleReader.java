/*
 * Builds an AssociationRoleFigure from an XML element through the inherited readConnector. If
 * reading fails, the error is logged and posted as a kind-4 message, and the figure is still
 * returned.
 */
package app.ui;

public class AssociationRoleReader extends ConnectorElementBuilder {

    /**
     * The figure is returned even after a failure, so callers may get a partly read figure rather
     * than null.
     */
    public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 shapes) {
        AssociationRoleFigure assoc = new AssociationRoleFigure();
        try {
            readConnector(element, assoc, shapes);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Association Role");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
        return assoc;
    }
}
