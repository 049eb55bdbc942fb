package app.ui;

/**
 * Item allowing refresh to occur.
 */
public class RefreshableItem extends AbstractDocumentNode {
    /**
     * Refresh the data in the item; nothing to do here.
     */
    public void refresh() {
    } // end of refresh()
} // end of class RefreshableItem
