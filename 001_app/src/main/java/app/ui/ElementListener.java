package app.ui;

/**
 * Listener interface which user can register a callback function when something is changed.
 */
public interface ElementListener {
    /**
     * Each callback receives the affected node. The two change callbacks also receive a text
     * string.
     */
    void elementCreated(ObservableNode node);

    void nameChanged(ObservableNode node, String text);

    void textChanged(ObservableNode node, String text);

    void elementDeleted(ObservableNode node);
}
