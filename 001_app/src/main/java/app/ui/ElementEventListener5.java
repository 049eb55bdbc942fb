package app.ui;

/**
 * Acts only while the presenter's view is active. Only entering a node does anything: it selects
 * the presenter. Exit, drag and drop take no action.
 */
class ElementEventListener5 implements NodeTransferListener {

    private final ModelTreeNode presenter;

    public void nodeEntered(AbstractDiagram abstractdiagram) {
        if ( presenter.view.isActive() ) {
            presenter.select();
        }
    }

    public void nodeExited(AbstractDiagram abstractdiagram) {
        if ( presenter.view.isActive() ) {
        }
    }

    public void nodeDragged(AbstractDiagram abstractdiagram, DiagramElement5 element) {
        if ( presenter.view.isActive() ) {
        }
    }

    public void nodeDropped(AbstractDiagram abstractdiagram, DiagramElement5 element) {
        if ( presenter.view.isActive() ) {
        }
    }

    ElementEventListener5(ModelTreeNode presenter) {
        this.presenter = presenter;
    }
}
