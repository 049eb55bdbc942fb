package app.ui;

import java.util.Vector;

/**
 * A list of {@link AbstractModelNode AbstractModelNode} elements.
 */
public class ObjectList4 implements ItemCollection13 {

    /** The container of all aggregated elements. */
    private Vector items = new Vector();

    /**
     * Returns all elements stored in the list.
     *
     * @return an array of elements
     */
    public AbstractModelNode[] getItems() {
        // The array is sized to the current count, so toArray fills it, and a new array is
        // returned on each call.
        return (AbstractModelNode[]) items.toArray(new AbstractModelNode[getCount()]);
    }

    /**
     * Adds a new element to the list.
     */
    public void addItem(AbstractModelNode element) {
        items.add(element);
    }

    /**
     * Removes the element at the specified position from the list.
     *
     * @return the removed element.
     */
    public AbstractModelNode removeItemAt(int index) {
        // Removes by equality after the lookup, so if an equal element comes earlier in the list,
        // that one is removed instead. A bad index throws from get.
        return removeItem(getItemAt(index));
    }

    /**
     * Removes the element specified as the argument, if it is contained in the list.
     *
     * @return the removed element or <code>null</code> when not successful.
     */
    public AbstractModelNode removeItem(AbstractModelNode element) {
        // Only the first equal occurrence is removed.
        if (items.remove(element))  {
            return element;
        }
        else {
            return null;
        }
    }

    /**
     * Returns the element at the specified position from the list.
     *
     * @return the requested element
     */
    public AbstractModelNode getItemAt(int index) {
        return (AbstractModelNode) items.get(index);
    }

    /**
     * Returns the number of elements contained in the list.
     *
     * @return the number of elements
     */
    public int getCount() {
        return items.size();
    }
    
}
