/*
 * Builds a model diagram from an XML element by applying its stored style. A failure is logged and
 * recorded as a kind 4 error entry, and the diagram is still returned.
 */
package app.ui;

public class ModelLoader extends ConnectorStyleApplier {
    public DiagramElement5 createShape(
            XmlElementWrapper element, ItemCollection24 context) {
        ModelDiagram model = new ModelDiagram();

        try {
            applyStyle(element, model, context);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry logEntry = new ErrorMessage();
            logEntry.setName("Error in opening Model");
            logEntry.setKind(4);
            CompositeStore.getInstance().addEntry(logEntry);
        }

        return model;
    }
}
