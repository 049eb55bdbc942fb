/*
 * Ties a popup menu's visibility to its ModelPopupMenu owner: it detaches from the model as the
 * menu opens, and schedules a refresh when the menu closes or is canceled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener15 implements PopupMenuListener
{
    private final ModelPopupMenu owner;

    PopupVisibilityListener15(ModelPopupMenu modelpopupmenu)
    {
        owner = modelpopupmenu;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent ev)
    {
        owner.detachFromModel();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent ev)
    {
        owner.scheduleRefresh();
    }

    public void popupMenuCanceled(PopupMenuEvent ev)
    {
        owner.scheduleRefresh();
    }
}
