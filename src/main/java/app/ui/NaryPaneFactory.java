/*
 * Creates an NaryNode and applies the saved style to it. If styling throws, the error is logged
 * and an ErrorMessage of kind 4 is added to the shared CompositeStore. The node is still returned
 * either way.
 */
package app.ui;

public class NaryPaneFactory extends ConnectorStyleApplier {
    /**
     * creates an nary node.
     *
     * @return
     */
    public DiagramElement5 createShape(XmlElementWrapper anElement, ItemCollection24 aFactory) {
        NaryNode out = new NaryNode();
        LogEntry me;
        try {
            applyStyle(anElement, out, aFactory);
        }
        catch (Exception e) {
            Log.logThrowableError(e);
            me = new ErrorMessage();
            me.setName("Error in opening NARY");
            me.setKind(4);
            CompositeStore.getInstance().add(me);
        }
        return out;
    }
}
