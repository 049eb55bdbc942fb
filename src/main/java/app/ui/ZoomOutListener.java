/*
 * Sets the popup menu's diagram zoom ratio to the constructor's step minus 0.10, so a step of 1.0
 * gives 0.9 on every click.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomOutListener implements ActionListener
{
    private final DiagramPopupMenu2 owner;
    private final double zoomStep;
   
    public void actionPerformed(ActionEvent e)
    {
        owner.diagram.setZoomRatio(zoomStep - .10);
    
    }
    
    ZoomOutListener(DiagramPopupMenu2 ref,
                    double zoomStep)
    {
        this.owner = ref;
        this.zoomStep = zoomStep;
    }
}
