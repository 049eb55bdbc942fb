package app.ui;

/**
 * This class represents an importer of the message of a collaboration diagram.
 */
public class MessageImporter extends ConnectorStyleApplier {

    /**
     * Creates importer of the message.
     */
    public MessageImporter() {
        super();
    }

    /**
     * Creates the view of the collaboration message.
     * 
     * @param ae
     *            The persistent XML 
     * @param cv
     *            Used as a container for several documents.
     */
    public DiagramElement5 createShape(XmlElementWrapper ae, ItemCollection24 cv) {
        CollaborationMessageTo cm = new CollaborationMessageTo();
        // On any failure the error is logged and a kind 4 notice is posted, but the possibly
        // partly read message is still returned, so the result is never null.
        try {
            applyStyle(ae, cm, cv);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry savedData = new BasicCodeBrowser();
            savedData.setName("Error in opening Collaboration Message To");
            savedData.setKind(4);
            CompositeStore.getInstance().post(savedData);
        }
        return cm;
    }
}
