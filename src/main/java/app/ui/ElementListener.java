package app.ui;

/**
 * Listener interface which user can register a callback function when something is changed.
 */
public interface ElementListener {
    /**
     * Each callback receives the affected node. The two change callbacks also receive a text
     * string.
     */
    void onCleared(ObservableNode node);

    void onError(ObservableNode node, String text);

    void onMessage(ObservableNode node, String text);

    void onActivated(ObservableNode node);
}
