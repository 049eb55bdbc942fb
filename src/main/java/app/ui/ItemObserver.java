package app.ui;

/**
 * This interface represents a listener for additions and removals of items
 * from a notifier.
 */
public interface ItemObserver {

    /**
     * This method is called whenever an item is added to the notifier.
     *
     * @param model The item that was added to the notifier.
     */
    public void itemAdded(ElementVisitor3 model);

    /**
     * This method is called whenever an item is removed from the notifier.
     *
     * @param model The item that was removed from the notifier.
     */
    public void itemRemoved(ElementVisitor3 model);
}
