/*
 * Forwards each task notification, by a fixed one-to-one pairing, to one ProgressDialogPanel
 * method, passing the task and, for renamed and noted events, the string as well.
 */
package app.ui;

class ModelChangeAdapter2 implements ElementListener2 {
    private final ProgressDialogPanel model;

    public void notifyRenamed(Task2 c, String s) {
        model.appendLog(c, s);
    }

    public void notifyUpdated(Task2 c) {
        model.onUpdate(c);
    }

    public void notifyMoved(Task2 c) {
        model.updateProgress(c);
    }

    public void notifyDeleted(Task2 c) {
        model.updateStatus(c);
    }

    /**
     * Note the pairings here: selection reaches onTaskFinished and deselection reaches
     * openOwnerDialog.
     */
    public void notifySelected(Task2 c) {
        model.onTaskFinished(c);
    }

    public void notifyDeselected(Task2 c) {
        model.openOwnerDialog(c);
    }

    public void notifyNoted(Task2 c, String s) {
        model.setMessage(c, s);
    }

    public void notifyResized(Task2 c) {
        model.updateButtons(c);
    }

    public void notifyFocused(Task2 c) {
        model.updateIndeterminate(c);
    }

    public void notifyLocked(Task2 c) {
        model.onTaskDone(c);
    }

    public void notifyCreated(Task2 c) {
        model.updateMaximum(c);
    }

    ModelChangeAdapter2(ProgressDialogPanel model) {
        this.model = model;
    }
}
