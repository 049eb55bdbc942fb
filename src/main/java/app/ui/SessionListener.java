package app.ui;

/**
 * Listener for changes to the children of a session.
 */
public interface SessionListener {

    void onElementRenamed(int index, String name);

    void renameElement(int index, String name);

    /**
     * Element methods receive the changed session and a position in it; removals carry only an
     * index. The on* methods apply a change that another view reports, while insertElement,
     * addElement, removeElement and renameElement start one here and report it to the others.
     */
    void onElementAdded(int index, DelegatingContainer session, int pos);

    void insertElement(int index, DelegatingContainer session, int pos);

    void addElement(int index, DelegatingContainer session, int pos);

    void onElementInserted(int index, DelegatingContainer session, int pos);

    void onElementRemoved(int index);

    void removeElement(int index);
}
