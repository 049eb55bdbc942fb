package app.ui;

/**
 * Internal class requests focus on the main parameter table.
 *
 */
class FocusRequestTask implements Runnable {

    /** the dialog containing the table. */
    private final AttributesPanel dialog;

    /**
     * Constructor.
     *
     * @param theDialog the dialog that contains the table.
     */
    FocusRequestTask(final AttributesPanel theDialog) {
        super();
        dialog = theDialog;
    }

    /**
     * {@inheritDoc}
     */
    public void run() {
        // The table field is read when the task runs, not when it is created.
        dialog.table.requestFocus();
    }

}
