/*
 * Creates an action-state element and applies the stored element's style to it. If styling throws,
 * the error is logged and posted as a kind-4 entry, and the element is still returned.
 */
package app.ui;

public class ActionStateCreator3 extends ConnectorStyleApplier {
    public DiagramElement5 createShape(XmlElementWrapper de, ItemCollection24 ecm) {
        ActionStateElement2 ase = new ActionStateElement2();

        try {
            applyStyle(de, ase, ecm);
        } catch (Exception e) {
            Log.logThrowableError(e);

            LogEntry l = new BasicCodeBrowser();
            l.setName("Error in opening Action State");
            l.setKind(4);
            CompositeStore.getInstance().post(l);
        }
        return ase;
    }
}
