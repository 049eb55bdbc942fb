import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * PopupCloseListener - Listens for popup menu events to handle cell editing termination.
 * This listener stops or cancels cell editing when popup menu visibility changes.
 */
class PopupCloseListener implements PopupMenuListener
{
    // The color cell editor this listener is associated with
    private final ColorCellEditor editor;
    
    public void popupMenuCanceled(PopupMenuEvent e)
    {
        // A cancelled popup discards the edit.
        editor.cancelCellEditing();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        // Any other hiding of the popup commits the edit through stopCellEditing.
        editor.stopCellEditing();
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
    }

    PopupCloseListener(ColorCellEditor editor)
    {
        super();
        this.editor = editor;
    }

}
