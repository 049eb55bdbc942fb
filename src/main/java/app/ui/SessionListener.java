package app.ui;

/**
 * Listener for changes to the children of a session.
 */
public interface SessionListener {

    void onNameAdded(int index, String name);

    void onNameRemoved(int index, String name);

    /**
     * Element callbacks receive the changed session and a position in it. Clear and move carry
     * only an index.
     */
    void onElementAdded(int index, DelegatingContainer session, int pos);

    void onElementRemoved(int index, DelegatingContainer session, int pos);

    void onElementReplaced(int index, DelegatingContainer session, int pos);

    void onElementInserted(int index, DelegatingContainer session, int pos);

    void onElementCleared(int index);

    void onElementMoved(int index);
}
