/*
 * Holds one panel fixed at construction and overrides just the deselection callback, leaving other
 * events to EmptyStateListener.
 */
package app.ui;

class SetFlagListener extends EmptyStateListener {
    private final ObserverPanel target;

    SetFlagListener(ObserverPanel target) {
        super();
        this.target = target;
    }

    /**
     * Deselection reactivates the target panel.
     */
    public void onDeselected(ModelEvent e) {
        target.setActive(true);
    }
}
