/*
 * Runnable bound to one ArgumentsPanel, so moving focus to that panel's table can be deferred to
 * whatever runs it.
 */
package app.ui;

class RequestFocusTask implements Runnable {
    private final ArgumentsPanel owner;

    @Override
    public void run() {
        // When run, moves keyboard focus to the owner's arguments table.
        owner.table.requestFocus();
    }

    RequestFocusTask(ArgumentsPanel owner) {
        this.owner = owner;
    }
}
