/*
 * When run, moves the caret of the owner's preview view back to position 0.
 */
package app.ui;

class DeferredRefreshTask implements Runnable {
    private final CodeGenPreferencesPanel owner;

    public void run() {
        owner.previewView.setCaretPosition(0);
    }

    DeferredRefreshTask(CodeGenPreferencesPanel owner) {
        this.owner = owner;
    }
}
