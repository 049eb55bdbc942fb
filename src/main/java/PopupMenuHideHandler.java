import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listens for a popup that it has created being hidden.
 * 
 */
class PopupMenuHideHandler implements PopupMenuListener
{
    /** The button that opened the popup menu. */
    private final DropDownButton owner;
    
    /**
     * Constructor.
     * @param button the button that opened the menu
     */
    PopupMenuHideHandler(DropDownButton button)
    {
        owner = button;
    }
    
    /**
     * Calls when the popup menu appears.
     * @param popupMenuEvent the menu event
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent)
    {
    }
    
    /**
     * Calls when the popup menu disappears.
     * @param popupMenuEvent the menu event
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent)
    {
        ((JPopupMenu) popupMenuEvent.getSource()).removePopupMenuListener(owner.popupListener);
        // The owner's listener has just been removed from the menu; clearing the flag and
        // repainting lets the button draw its closed state.
        owner.popupVisible = false;
        owner.repaint();
    }
    
    /**
     * Calls when the popup menu is cancelled.
     * @param popupMenuEvent the menu event
     */
    public void popupMenuCanceled(PopupMenuEvent popupMenuEvent)
    {
    }
}
