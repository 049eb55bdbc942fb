/*
 * Builds a SelfMessageFigure from XML and restores its link ends. If that fails, it logs the
 * error, adds a log entry to the composite store and still returns the figure.
 */
package app.ui;

public class SelfMessageFactory extends LinkRestorer {

    public DiagramElement5 createShape(XmlElementWrapper xmlElement, ItemCollection24 context) {
        SelfMessageFigure line = new SelfMessageFigure();
        try {
            restoreLinkEnds(line, xmlElement, context);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in opening Sequence Self-Message");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
        return line;
    }

}
