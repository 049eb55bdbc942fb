/*
 * Component listener that calls doLayout again on a resized component when it is a DiagramShape
 * and ignores resize events from any other source.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter2 extends ComponentAdapter
{
    public void componentResized (ComponentEvent event)
    {
        if ((event.getSource() instanceof DiagramShape))
        {
            ((DiagramShape)event.getSource()).doLayout();
        }
    }

    ResizeAdapter2 ()
    {
    }
}
