import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class will monitor the selection change and updates the button
 * states we owned.
 * 
 * 
 * @see javax.swing.event.ListSelectionListener
 */
class OwnerSelectionListener implements ListSelectionListener
{
    /** The reorderable panel. */
    private final ReorderablePanel owner;
    
    /** Constructor. */
    OwnerSelectionListener(ReorderablePanel p)
    {
        owner = p;
    }
    
    /**
     * Calls when the click selection change in the list.
     * @param listSelectionEvent the selectionchanged event
     */
    public void valueChanged(ListSelectionEvent listSelectionEvent)
    {
        // Runs on every selection change, including intermediate ones while the selection is still
        // adjusting.
        owner.updateButtons();
    }
}
