/*
 * Reaches the owner's highlight flag and two buttons through the mouse handler it is built with,
 * so closing the popup drops the highlighted look.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Clears the popup flag and repaints both components when the popup closes, whether it was
 * cancelled or hidden.
 */
class PopupRepaintListener implements PopupMenuListener
{
    /**
     * Only the owner, reached anew on each event, is touched.
     */
    private final MainMouseHandler handler;
    
    @Override
    public void popupMenuCanceled(final PopupMenuEvent popupMenuEvent) {
        // The flag is cleared before the repaints are requested, so both buttons paint as not
        // highlighted.
        this.handler.owner.highlighted = false;
        this.handler.owner.mainButton.repaint();
        this.handler.owner.arrowButton.repaint();
    }
    
    @Override
    public void popupMenuWillBecomeInvisible(final PopupMenuEvent popupMenuEvent) {
        this.handler.owner.highlighted = false;
        this.handler.owner.mainButton.repaint();
        this.handler.owner.arrowButton.repaint();
    }
    
    PopupRepaintListener(final MainMouseHandler handler) {
        this.handler = handler;
    }
    
    /**
     * Opening changes nothing here; only closing resets the flag.
     */
    @Override
    public void popupMenuWillBecomeVisible(final PopupMenuEvent popupMenuEvent) {
    }
}
