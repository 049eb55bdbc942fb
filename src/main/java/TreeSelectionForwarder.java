import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * TreeSelectionForwarder - Forwards tree selection events to BaseTree's selection handler.
 */
class TreeSelectionForwarder implements TreeSelectionListener
{
    // Reference to the owning BaseTree that will handle the selection changes
    private final BaseTree owner;

    /**
     * Called when the selection of the tree changes.
     *
     * @param event the event that characterizes the change.
     */
    public void valueChanged(TreeSelectionEvent event)
    {
        // Forward the selection change event to the owning BaseTree's onSelectionChanged method
        this.owner.onSelectionChanged(event);
    }

    /**
     * Constructor for TreeSelectionForwarder.
     *
     * @param owner the BaseTree instance that this forwarder will delegate selection events to
     */
    TreeSelectionForwarder(BaseTree owner)
    {
        // owner must be non-null, because each selection event is handed to it unchanged and
        // without a check.
        super();
        this.owner = owner;
    }

}
