/*
 * Builds a junction point figure from an XML element by applying its stored style. A failure is
 * logged and recorded as a kind 4 error entry, but the figure is still returned, possibly only
 * partly styled.
 */
package app.ui;

public class JunctionPointLoader extends ConnectorStyleApplier {
    public DiagramElement5 createShape(
            XmlElementWrapper element, ItemCollection24 context) {
        JunctionPointFigure2 jp = new JunctionPointFigure2();

        try {
            applyStyle(element, jp, context);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry logEntry = new ErrorMessage();
            logEntry.setName("Error in opening Junction Point");
            logEntry
                    .setKind(4);
            CompositeStore.getInstance().addEntry(logEntry);
        }

        return jp;
    }
}
