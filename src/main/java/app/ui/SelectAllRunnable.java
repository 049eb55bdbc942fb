/*
 * Selects all text in the owner's activeTextField, read when run rather than when built.
 */
package app.ui;

class SelectAllRunnable implements Runnable {

    public void run() {
        owner.activeTextField.selectAll();
    }

    private final CompositeCellEditor owner;

    SelectAllRunnable(CompositeCellEditor owner) {
        super();
        this.owner = owner;
    }
}
