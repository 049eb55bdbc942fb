/*
 * Re-lays out whichever component was resized, so its children follow every size change.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class LayoutOnResizeListener extends ComponentAdapter
{
    public void componentResized(ComponentEvent e)
    {
        Component source = e.getComponent();
        source.doLayout();
    }

}
