package app.ui;

class SetFlagListener extends EmptyStateListener {
    private final DiagramPanel target;

    SetFlagListener(DiagramPanel target) {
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
