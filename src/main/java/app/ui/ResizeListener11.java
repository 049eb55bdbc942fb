package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listener allowing for fit functionality.
 */
class ResizeListener11 extends ComponentAdapter{
        
    private final ZoomPanel panel;
        
    public void componentResized(ComponentEvent evt){

        // adjust zoom level if necessary
	if (panel.fit) {
            panel.enableFit();
        }
    }
    
    /** Creates a new instance of ResizeListener */
    ResizeListener11(ZoomPanel panel) {
        this.panel = panel;
    }    
}
