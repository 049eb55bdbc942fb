package app.ui;

public class DiagramContainerView extends ActionTypeListener {

    /**
     * Adds nothing. It only passes child to the ActionTypeListener constructor.
     */
    public DiagramContainerView(ResizableNode child) {

        super(child);

    }

}
