/*
 * Implements all four NodeEventListener callbacks as no-ops, so every cell event is ignored.
 */
package app.ui;

public class EmptyElementListener implements NodeEventListener {

    public void onCreated(CellEvent e) {
    }

    public void onDeleted(CellEvent e) {
    }

    public void onMoved(CellEvent e) {
    }

    public void onModified(CellEvent e) {
    }

}
