/*
 * Builds a ComponentCopyable from an XML element through the inherited applyStyle. If that fails,
 * the error is logged and posted as a kind-4 message, and the object is still returned.
 */
package app.ui;

public class ComponentObjectReader extends ConnectorStyleApplier {

    public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 shapes) {
        ComponentCopyable obj = new ComponentCopyable();
        try {
            applyStyle(element, obj, shapes);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Component Object");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
        return obj;
    }
}
