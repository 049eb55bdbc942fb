import java.util.EventListener;

/**
 * The listener will implements a method that is used to
 * monitor the item's selection.
 *
 */
public interface ItemSelectionListener extends EventListener
{
    /**
     * Called when an item is selected.
     */
    public void itemSelected( ItemsEvent event );
}
