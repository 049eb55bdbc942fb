/*
 * Rearranges the ActivityDiagramView's swim lanes whenever an element is added or changed; other
 * callbacks are inherited unchanged.
 */
package app.ui;

class RefreshOnEventListener extends EmptyLifecycleListener {

    private final ActivityDiagramView owner;

    public void elementAdded(PositionedEvent diagramEvent0) {
        this.owner.arrangeSwimLanes();
    }

    public void elementChanged(PositionedEvent diagramEvent0) {
        this.owner.arrangeSwimLanes();
    }

    RefreshOnEventListener(ActivityDiagramView _owner) {
        this.owner = _owner;
    }
}
