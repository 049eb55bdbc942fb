package app.ui;

/**
 * Callbacks for the lifecycle of a view.
 */
public interface ViewListener {

    void onOpened();

    void onClosed();

    void onActivated();

    void onDeactivated();

    void onSaved();

    /**
     * Unlike the notification callbacks, these two report a state back to the caller.
     */
    boolean canClose();

    boolean isEditable();

    void onResized();

    void onMoved();

    void onRefresh();
}
