/*
 * Passes mouse drags to the connector panel's dragNode and ignores every other mouse motion.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DiagramDragListener extends MouseMotionAdapter
{
    private final ConnectorPanel panel;

    
    public void mouseDragged(MouseEvent event)
    {
        panel.dragNode(event);
    }
    
    
    DiagramDragListener(ConnectorPanel peVisualPanel)
    {
    	panel = peVisualPanel;
    }
}
