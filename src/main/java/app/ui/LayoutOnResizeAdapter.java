package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class LayoutOnResizeAdapter extends ComponentAdapter
{
    /**
     * Invoked when the component's size changes.
     */
    public void componentResized(ComponentEvent e)
    {
        // Lays out the component again on every size change.
        e.getComponent().doLayout();
    }
}
