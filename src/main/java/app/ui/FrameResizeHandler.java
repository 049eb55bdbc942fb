/*
 * When the learning center frame is resized, lays out its content pane again so the children
 * follow the new size.
 */
package app.ui;

import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class FrameResizeHandler extends ComponentAdapter
{
    private final LearningCenterFrame frame;

    FrameResizeHandler(LearningCenterFrame frame)
    {
        this.frame = frame;
    }

    public void componentResized(ComponentEvent e)
    {
        Container c = this.frame.getContentPane();
        c.doLayout();
    }
}
