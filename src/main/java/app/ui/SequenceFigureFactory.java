/*
 * Builds a sequence-diagram object from its XML node, reading the shared fields first and then the
 * destruction flag.
 */
package app.ui;

public class SequenceFigureFactory extends ActivationsReader {
    public SequenceFigureFactory() {
    }

    public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 context) {
        DestructibleElement result = new DestructibleElement();
        try {
            loadFromModel(node, result, context);
            result.setDestructed(node.getBooleanValue("destruction"));
        } catch(Exception ex) {
            // On any failure the error is logged, an issue of kind 4 is added to the shared store,
            // and the partly loaded element is still returned.
            Log.logThrowableError(ex);
            LogEntry issue = new BasicCodeBrowser();
            issue.setName("Error in opening Sequence Object");
            issue.setKind(4);
            CompositeStore.getInstance().add(issue);
        }
        return result;
    }
}
