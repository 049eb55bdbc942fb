package app.ui;

/**
 * An undoable update of a connector's label text and path.
 */
public class UpdateNameCommand2 extends AbstractUndoableAction {
    /**
     * The label text to restore.
     */
    private String previousText;

    /**
     * The path to restore.
     */
    private PointSequence previousElement;


    /**
     * Undo the label text and path update.
     */
    public void undo() {
        // Exceptions are logged and not rethrown, so the undoing flag is lowered on the last line
        // even when a restore step throws an Exception.
        super.target.getDiagram().setUndoing(true);

        try {
            if (super.target.getLabelView() != null) {
                // The current text is saved before the old text is restored, so the next call
                // swaps back; that is why redo calls undo.
                String u = super.target.getLabelView().getText();
                super.target.getLabelView().setText(this.previousText);
                this.previousText = u;
            } // end of if ()

            // Copy the current path before replacing it, so the next swap has its own snapshot.
            PointSequence pg = super.target.getPath().copy();
            super.target.setPath(this.previousElement);
            this.previousElement = pg;

            super.target.onStart();
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        } // end of try-catch

        super.target.getDiagram().setUndoing(false);
    } // end of undo()


    /**
     * Redo the update; swapping back is the same as undoing.
     */
    public void redo() {
        this.undo();
    } // end of redo()


    /**
     * Constructor.
     * 
     * @param e the connector
     */
    public UpdateNameCommand2(final Connector e) {
        super(e);
        // State is captured at construction, so the command must be made before the label and path
        // are changed.
        this.previousElement = e.getPath().copy();

        if (e.getLabelView() != null) {
            // previousText stays null when the connector has no label view.
            this.previousText = e.getLabelView().getText();
        } // end of if ()
    } // end of UpdateNameCommand2(Connector)


    /**
     * Retrieve the name of the update.
     * 
     * @return String
     */
    public String getName() {
        return "Update";
    } // end of getName()

} // end of class UpdateNameCommand2
