/*
 * When a node enters a diagram, re-renders the owner strip's spacer title and lays the strip out
 * again; exit, drag and drop events do nothing.
 */
package app.ui;

class LayoutRefreshListener implements NodeTransferListener {
    private final ComponentStrip owner;

    public void nodeEntered(AbstractDiagram diagram) {
        owner.spacer.renderTitle();
        owner.doLayout();
    }

    public void nodeExited(AbstractDiagram diagram) {
    }

    public void nodeDragged(AbstractDiagram diagram, DiagramElement5 element) {
    }

    public void nodeDropped(AbstractDiagram diagram, DiagramElement5 element) {
    }

    LayoutRefreshListener(ComponentStrip owner) {
        this.owner = owner;
    }
}
