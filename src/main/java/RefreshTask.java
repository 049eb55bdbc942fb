/**
 * Moves keyboard focus to the color list of the owner's defaultPanel when run.
 */
class RefreshTask implements Runnable {
    private final ColorChooserPanel owner;

    RefreshTask(ColorChooserPanel owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.defaultPanel.getColorList().requestFocus();
    }
}
