/*
 * Keeps a sequence diagram container's swim lanes laid out: add and change events both call
 * layoutSwimLanes on the container, and the event objects themselves are not read.
 */
package app.ui;

/**
 * Lays the owner's swim lanes out again after any element is added or changed. Other lifecycle
 * events keep the empty defaults.
 */
class RefreshListener14 extends EmptyLifecycleListener {
    private final SequenceDiagramContainer owner;

    public void elementAdded(PositionedEvent diagramEvent0) {
        this.owner.layoutSwimLanes();
    }

    public void elementChanged(PositionedEvent diagramEvent0) {
        this.owner.layoutSwimLanes();
    }

    RefreshListener14(SequenceDiagramContainer owner) {
        this.owner = owner;
    }
}
