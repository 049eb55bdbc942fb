package app.ui;

class ClosingHandler
    implements ItemHandler
{
    private final DiagramFrame owner;

    /**
     * This constructor initializes the owner variable
     * @param owner Diagram frame to which the handler is attached to
     */
    ClosingHandler(DiagramFrame owner)
    {
        this.owner = owner;
    }

    /**
     * This method passes the controller's view mode to the diagram frame
     * @param contr  Main controller
     */
    public void handle(MainController contr)
    {
        // Copies the controller's current view mode onto the frame every time the handler runs;
        // nothing is cached.
        owner.setState(contr.getViewMode());
    }
}
