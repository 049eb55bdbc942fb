package app.ui;

/**
 * Adds nothing to AbstractTreeListener; it only passes the model on.
 */
public class CompartmentView extends AbstractTreeListener {

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new CompartmentView object.
     */
    public CompartmentView(ActiveDiagramManager model) {
        super(model);
    }
}
