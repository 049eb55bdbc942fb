package app.ui;

/**
 * Acts only while the presenter's zoom level panel is enabled. Only entering a node does anything:
 * the presenter's children are refreshed. Exit, drag and drop take no action.
 */
class ElementEventListener5 implements NodeTransferListener {

    private final ModelTreeNode presenter;

    public void nodeEntered(AbstractDiagram abstractdiagram) {
        if ( presenter.model.isEnabled() ) {
            presenter.fireChildrenChanged();
        }
    }

    public void nodeExited(AbstractDiagram abstractdiagram) {
        if ( presenter.model.isEnabled() ) {
        }
    }

    public void nodeDragged(AbstractDiagram abstractdiagram, DiagramElement5 element) {
        if ( presenter.model.isEnabled() ) {
        }
    }

    public void nodeDropped(AbstractDiagram abstractdiagram, DiagramElement5 element) {
        if ( presenter.model.isEnabled() ) {
        }
    }

    ElementEventListener5(ModelTreeNode presenter) {
        this.presenter = presenter;
    }
}
