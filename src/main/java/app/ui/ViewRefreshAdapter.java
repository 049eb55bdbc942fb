/*
 * Diagram event adapter that lays out its DiagramCanvas6 again each time an update event arrives;
 * other event kinds use the inherited handlers.
 */
package app.ui;

class ViewRefreshAdapter extends EmptyEventAdapter
{
    private final DiagramCanvas6 view;
    
    public void onUpdated(DiagramEvent event)
    {
        view.updateLayout();
    }

    ViewRefreshAdapter(DiagramCanvas6 ref)
    {
        view = ref;
    }
}
