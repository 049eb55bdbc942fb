/*
 * Runnable that moves keyboard focus to the arguments panel's table when run.
 */
package app.ui;

class TableFocusTask implements Runnable {
    private final ArgumentsPanel owner;

    public void run() {
        owner.table.requestFocus();
    }

    TableFocusTask(ArgumentsPanel argumentsPanel) {
        owner = argumentsPanel;
    }
}
