/*
 * Totals the work units for the element array, then hands the display runner a ModalTask that
 * wraps a ChangeLogTask on a new Java project context.
 */
package app.ui;

/**
 * Runs on the SWT display thread: applies the code elements that the modeller sent to the
 * Eclipse project, with a progress dialog.
 */
class TaskOwner implements Runnable {
    final PluginSystemBridge bridge;
    final CodeElement[] items;

    TaskOwner(PluginSystemBridge bridge, CodeElement[] items) {
        this.bridge = bridge;
        this.items = items;
    }

    /**
     * One unit of work per element, with the members of classes and packages counted in.
     */
    public void run() {
        int totalTask = 0;
        // A null array is skipped rather than dereferenced, which gives a total of zero.
        for (int i = 0; items != null && i < items.length; i++) {
            totalTask += ProgressRunnable.countWorkOf(items[i]);
        }
        ChangeLogTask task = new ChangeLogTask(new JavaProjectContext());
        // The ModalTask receives this runnable, the dialog title, the total units and the task, in
        // that order.
        DisplayRunner.showOnDisplayThread(new ModalTask(this, "Updating.....", totalTask, task));
    }
}
