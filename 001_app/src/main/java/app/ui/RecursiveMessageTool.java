package app.ui;

public class RecursiveMessageTool extends SequenceMessageTool {

    /**
     * Creates a non-resizable tool, 40 high and 0 wide by default, with popup placement at both
     * ends.
     */
    public RecursiveMessageTool() {
        super("SequenceRecursiveMessage");

        setContainerClassName(DiagramContainerView.class.getName());
        setSourcePlacement(new PopupPlacement());
        setTargetPlacement(new PopupPlacement());

        setResizable(false);
        setDefaultHeight(40);
        setDefaultWidth(0);
    }

    public Connector createFigure(DiagramCanvas6 theContainer) {
        // Only DiagramCanvas containers get a ResizableNode. Every other container falls back to
        // the superclass figure.
        if (theContainer instanceof DiagramCanvas) {
            return new ResizableNode((DiagramCanvas) theContainer, this);
        }
        else
            return super.createFigure(theContainer);
    }
}
