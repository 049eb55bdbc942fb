package app.ui;

/**
 * Forwards each ElementListener2 callback to the panel. The mapping does not follow the names, for
 * example notifySelected calls onTaskFinished, so check each pair before changing it.
 */
class ModelChangeAdapter2 implements ElementListener2 {
    private final ProgressDialogPanel model;

    public void notifyRenamed(Task c, String s) {
        model.appendLog(c, s);
    }

    public void notifyUpdated(Task c) {
        model.onUpdate(c);
    }

    public void notifyMoved(Task c) {
        model.updateProgress(c);
    }

    public void notifyDeleted(Task c) {
        model.updateStatus(c);
    }

    public void notifySelected(Task c) {
        model.onTaskFinished(c);
    }

    public void notifyChanged(Task c) {
        model.onTaskChanged(c);
    }

    public void notifyNoted(Task c, String s) {
        model.onTaskNoted(c, s);
    }

    public void notifyResized(Task c) {
        model.onTaskResized(c);
    }

    public void notifyFocused(Task c) {
        model.updateIndeterminate(c);
    }

    public void notifyLocked(Task c) {
        model.onTaskDone(c);
    }

    public void notifyCreated(Task c) {
        model.onTaskCreated(c);
    }

    ModelChangeAdapter2(ProgressDialogPanel model) {
        this.model = model;
    }
}
