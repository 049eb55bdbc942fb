package app.ui;

/**
 * Collection of model elements.
 */
public interface ItemCollection13 {

    /**
     * Add an item to this collection
     * @param	item  new item
     */
    void addItem(AbstractModelNode item);

    /**
     * Retrieves the items of the collection
     * @return  the elements contained in this collection
     */
    AbstractModelNode[] getItems();

    /**
     * Remove an item from the collection
     * @param	item item
     */
    AbstractModelNode removeItem(AbstractModelNode item);

    /**
     * Retrieves the item at the given index
     * @param   index  index of the item we are interested in getting
     */
    AbstractModelNode getItemAt(int index);

    /**
     * Retrieves the number of items in the collection
     */
    int getCount();

    /**
     * Remove an item from the collection
     * @param	 index  index of item
     */
    AbstractModelNode removeItemAt(int index);
}
