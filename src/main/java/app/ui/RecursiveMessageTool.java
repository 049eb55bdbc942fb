/*
 * Tool for recursive sequence messages, set up as non-resizable with height 40, z-order zero and
 * popup placements at both ends.
 */
package app.ui;

public class RecursiveMessageTool extends SequenceMessageTool {

    public RecursiveMessageTool() {
        super("SequenceRecursiveMessage");

        setFigureClassName(DiagramContainerView.class.getName());
        setPrimaryEnd(new PopupPlacement());
        setSecondaryEnd(new PopupPlacement());

        setResizable(false);
        setSize(new java.awt.Dimension(-1, 40));
        setZOrder(0);
    }

    public Connector createFigure(DiagramCanvas6 theContainer) {
        // Only DiagramCanvas containers get a ResizableNode; any other container falls back to the
        // superclass figure.
        if (theContainer instanceof DiagramCanvas) {
            return new ResizableNode((DiagramCanvas) theContainer, this);
        }
        else
            return super.createFigure(theContainer);
    }
}
