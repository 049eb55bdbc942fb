/*
 * Relays resize and collapse events to the diagram panel, which reacts through onSelectionChanged;
 * the event object itself is not read.
 */
package app.ui;

class DeleteActionListener2 extends EmptyStateListener
{

    public void onResized(ModelEvent stereotypeModelEvent)
    {
        controller.onSelectionChanged();
    }

    DeleteActionListener2(DiagramPanel6 diagramPanel)
    {
        controller = diagramPanel;
    }

    public void onCollapsed(ModelEvent stereotypeModelEvent)
    {
        controller.onSelectionChanged();
    }

    private final DiagramPanel6 controller;
}
