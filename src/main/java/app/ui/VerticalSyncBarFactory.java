package app.ui;

public class VerticalSyncBarFactory extends AbstractChartNode {
    public VerticalSyncBarFactory() {

    }

    /**
     * Creates a VerticalSyncBar shape
     * @param elem The diagram element representation of the shape.
     * @param handler The mapping item node handler.
     * @return a DiagramElement5.
     */
    public DiagramElement5 createShape(XmlElementWrapper elem, ItemCollection24 handler) {
        VerticalSyncBar newShape = new VerticalSyncBar();
        // Load failures are logged and posted as an entry of kind 4. The partly loaded shape is
        // still returned, so the result is never null.
        try {
            applyStyle(elem, newShape, handler);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in opening Vertical Synchronization Bar");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
        return newShape;
    }
}
