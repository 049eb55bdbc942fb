/*
 * Calls relayout on the owning ResizableDiagramPane when a move event's source canvas equals that
 * pane's element.
 */
package app.ui;

class ModelChangeHandler2 extends EmptyElementListener
{
    private final ResizableDiagramPane owner;

    ModelChangeHandler2(ResizableDiagramPane ResizableDiagramPane)
    {
        owner = ResizableDiagramPane;
    }

    public void onMoved(CellEvent ev)
    {
        if(ev.getSourceCanvas().equals(owner.element))
            owner.relayout();
    }
}
