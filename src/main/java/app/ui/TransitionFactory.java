/*
 * Builds a transition element from stored connector data.
 */
package app.ui;

public class TransitionFactory extends ConnectorElementBuilder {
    public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 map) {
        TransitionElement element1 = new TransitionElement();
        try {
            readConnector(element, element1, map);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            BasicCodeBrowser panel = new BasicCodeBrowser();
            panel.setName("Error in opening Transition");
            panel.setKind(4);
            CompositeStore store = CompositeStore.getInstance();
            store.addMessage(panel);
        }
        return element1;
    }
}
