/*
 * Runnable that moves keyboard focus to the owning OperationsPanel's table.
 */
package app.ui;

class FocusRequestTask3 implements Runnable {
    private final OperationsPanel owner;

    @Override
    public void run() {
        owner.table.requestFocus();
    }

    FocusRequestTask3(OperationsPanel owner) {
        this.owner = owner;
    }
}
