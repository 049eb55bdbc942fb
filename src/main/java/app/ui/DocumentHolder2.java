package app.ui;

/**
 * Holds a document and gives access to its items.
 */
public class DocumentHolder2 {
    /**
     * Null means an empty holder; every accessor checks for it.
     */
    private ActivityDiagramType document = null;

    /**
     * Leaves the document null, so getCount() is 0 until setDocument is called.
     */
    public DocumentHolder2() {
    }

    public ActivityDiagramType getDocument() {
        return document;
    }

    public DiagramSettings2 getItem(int index) {
        DiagramSettings2 item = null;

        // Without a document, every index yields null.
        if (document != null) {
            item = document.getByIndex(index);
        }

        return item;
    }

    /**
     * Constructor
     */
    public DocumentHolder2(ActivityDiagramType newDocument) {
        // store parameter
        setDocument(newDocument);
    }

    public int getCount() {
        int size = 0;

        // forward question if holder not empty
        if (document != null) {
            // Without a document, the count is 0.
            size = document.getElementCount();
        }

        return size;
    }

    /**
     * Change document model
     *
     * @param newDocument may be null
     */
    public void setDocument(ActivityDiagramType newDocument) {
        this.document = newDocument;
    }
}
