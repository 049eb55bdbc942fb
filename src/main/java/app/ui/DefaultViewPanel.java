package app.ui;

/**
 * Edits the view properties of the current diagram.
 */
public class DefaultViewPanel extends DiagramSpecificationDialog {
    /**
     * Constructs the view property dialog.
     */
    public DefaultViewPanel(final AbstractDiagram de) {
    	// All behavior comes from DiagramSpecificationDialog for the given diagram.
    	super(de);
    }
}
