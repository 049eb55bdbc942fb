package app.ui;

/**
 * Listener notified with a ClassSet when the selection changes.
 */
public interface SelectionListener {

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void selectionChanged(ClassSet set);
}
