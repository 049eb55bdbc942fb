/*
 * Runnable that asks its CompletionTextField to show its completion when run.
 */
package app.ui;

class RefreshTask implements Runnable {

    private final CompletionTextField completionField;

    @Override
    public void run() {
        this.completionField.showCompletion();
    }

    RefreshTask(final CompletionTextField completionField) {
        this.completionField = completionField;
    }
}
