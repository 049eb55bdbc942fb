package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Forwards popup visibility changes to the context menu.
 */
class PopupVisibilityAdapter implements PopupMenuListener {
    /**
     * The owner.
     */
    private final ContextMenu owner;


    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent) */
    /**
     * Attach to the diagram when visible.
     * 
     * @param e the menu event
     */
    public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
        // Attach just before the menu appears.
        this.owner.attachToDiagram();
    } // end of popupMenuWillBecomeVisible(PopupMenuEvent)


    /**
     * Constructor.
     * 
     * @param o owner
     */
    PopupVisibilityAdapter(final ContextMenu o) {
        super();
        this.owner = o;
    } // end of PopupVisibilityAdapter(ContextMenu)


    /**
     * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // A hidden menu and a cancelled one both schedule the same refresh.
        this.owner.scheduleRefresh();
    } // end of popupMenuWillBecomeInvisible(PopupMenuEvent)


    /**
     * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        this.owner.scheduleRefresh();
    } // end of popupMenuCanceled(PopupMenuEvent)
} // end of class PopupVisibilityAdapter
