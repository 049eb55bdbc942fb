/*
 * Runnable that gives keyboard focus to the owning ElementTablePanel's table when it runs.
 */
package app.ui;

class FocusRequester10 implements java.lang.Runnable {
    private final ElementTablePanel owner;
    public void run() {
        owner.table.requestFocus();

    }
    FocusRequester10(ElementTablePanel owner) {
        this.owner = owner;
    }
}
