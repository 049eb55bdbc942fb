/*
 * Listener that updates the wrapped editor panel's selection to the element named in each resize
 * or collapse event.
 */
package app.ui;

class ForwardingSelectionListener extends EmptyStateListener
{
    private final EditorPanel3 target;

    public void onResized(ModelEvent e)
    {
        target.updateSelection(e.getElement());
    }

    ForwardingSelectionListener(EditorPanel3 e)
    {
        target = e;
    }

    public void onCollapsed(ModelEvent e)
    {
        target.updateSelection(e.getElement());
    }
}
