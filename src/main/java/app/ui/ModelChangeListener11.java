package app.ui;

/**
 * Updates the alignment tool bar when a frame changes.
 */
class ModelChangeListener11 implements ElementEventListener4 {

    private final AlignmentToolBar toolBar;

    public void onAdded(ManagedInternalFrame frame) {
        // do nothing
    }

    /**
     * Keeps the tool bar that gets refreshed on frame changes.
     */
    ModelChangeListener11(AlignmentToolBar toolBar) {
        this.toolBar = toolBar;
    }

    /**
     * Only a change refreshes the tool bar. Additions, resizes, removals and moves leave it as it
     * is.
     */
    public void onChanged(ManagedInternalFrame frame) {
        toolBar.updateFromSelection();
    }

    public void onResized(ManagedInternalFrame frame) {
        // do nothing
    }

    public void onRemoved(ManagedInternalFrame frame) {
        // do nothing
    }

    public void onMoved(ManagedInternalFrame frame) {
        // do nothing
    }
}
