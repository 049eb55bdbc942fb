package app.ui;

class SelectAllFocusRunnable implements Runnable {
    /**
     * Selecting before focusing lets the next keystroke replace the cell's text.
     */
    public void run() {
        field.selectAll();
        field.requestFocus();
    }
    SelectAllFocusRunnable(CellTextEditor field1) {
        field = field1;
    }
    private final CellTextEditor field;
}
