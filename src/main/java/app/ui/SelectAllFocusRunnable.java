/*
 * When run, selects all of the cell editor's text and then requests keyboard focus for it.
 */
package app.ui;

class SelectAllFocusRunnable implements Runnable {
    public void run() {
        field.selectAll();
        field.requestFocus();
    }
    SelectAllFocusRunnable(CellTextEditor editor) {
        field = editor;
    }
    private final CellTextEditor field;
}
