/*
 * Stores ValueSource2 items in a lazily created Vector and keeps at most one valid item per
 * getText() value. add goes through findByName, which scans a toArray snapshot. setSelected clears
 * the dirty flag of the previous selection, sets it on the new one and then adds the new one; if a
 * valid item with the same text is already held, the selection is not the item stored in the list.
 * clear resets every item and forgets both the selection and the Vector.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered list of ValueSource2 items with one selected item. Items are kept unique by getText().
 * The backing Vector is created on the first add and dropped again by clear.
 */
public class ValueSourceList implements ValueSourceCollection {


    /**
     * Holds all Elements
     */
    private Vector items;


    /**
     * Currently selected element
     */
    private ValueSource2 selected;


    /**
     * Getter
     *
     * @return Vector - all items
     */
    private Vector getItems() {
        // Null before the first add and after clear, which is why size, hasElements, indexOf and
        // toArray test it first.
        return items;
    }

    public ValueSource2 getSelected() {
        return selected;
    }

    /**
     * Get number of elements
     *
     * @return int
     */
    public int size() {
        // Returns 0 both before the first add and after clear, when no Vector exists.
        return (getItems() == null) ? 0 : getItems().size();
    }

    /**
     * Clears the set
     */
    public void clear() {
        // Only the reference is dropped; the dirty flag of the selected item is left as it is.
        selected = null;

        /**
         * clear each ListItem
         */
        if (items != null) {

            // Each item is reset before the Vector is dropped, and the selection is cleared first.
            // The next add starts a new Vector.
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                ((ValueSource2)iterator.next()).reset();
            }

            items = null;

        }

    }

    /**
     * Checks if there are elements in the set
     *
     * @return boolean
     */
    public boolean hasElements() {
        // Same result as size() > 0, since size is already 0 when no Vector exists.
        return (getItems() != null && this.size() > 0) ? true : false;
    }

    /**
     * Sets the select-content
     *
     * @param value
     */
    public void setSelected(ValueSource2 value) {

        /**
         * first reset last selection
         */
        if (selected != null)
            ((MessageState)selected).setDirty(false);
        // value must not be null and must be a MessageState, because setDirty is called on it
        // through a cast. The previous selection loses its dirty flag before it is replaced.
        this.selected = value;

        /**
         * then set the new one
         */
        ((MessageState)selected).setDirty(true);

        /**
         * then add
         */
        add(value);

    }

    /**
     * Get index of ListItem.
     *
     * @param item ValueSource2
     * @return int
     */
    public int indexOf(ValueSource2 item) {
        // Vector.indexOf matches by equals and gives the first position, or -1 when the item is
        // absent.
        return (getItems() == null) ? -1 : getItems().indexOf(item);

    }

    /**
     * Find item with name critName
     *
     * @param critName For comparison
     * @return ValueSource2
     */
    public ValueSource2 findByName(String critName) {

        // A null name finds nothing instead of failing in equals.
        if (critName == null)
            return null;

        ValueSource2 result = null;
        // The scan runs on a copy of the list, taken through toArray.
        ValueSource2[] tmp = toArray();

        if (tmp == null)
            return null;

        // Scans from the end, so the last match wins. Every held item must have non-null text.
        for (int index = tmp.length - 1; result == null  &&  index >= 0; index--) {
            // Exact, case-sensitive comparison of the held item's text with the name.
            if (tmp[index].getText().equals(critName))
                result = tmp[index];
        }

        return result;
    }

    /**
     * Provides array of all items
     *
     * @return ValueSource2[]
     */
    public ValueSource2[] toArray() {
        // Returns null rather than an empty array when no Vector exists.
        return (getItems() == null) ? null : (ValueSource2[])getItems().toArray(new ValueSource2[size()]);
    }

    /**
     * Add a new select item.
     *
     * @param item ValueSource2
     */
    public void add(ValueSource2 item) {

        // item must not be null, because its text is read at once.
        if (items == null)
            items = new Vector();

        /**
         * first try to find a existing
         */
        ValueSource2 existingElement = findByName(item.getText());

        // If a valid item with the same text is already held, that item stays and the new one is
        // not stored. An invalid one is removed, and the new item goes to the end, which changes
        // indexes.
        if (existingElement != null) {

            /**
             * when the existing is up to date, we do not need to add one element
             */
            if (existingElement.isValid())
                return;

            /**
             * otherwise, we remove the current existing and add a new one
             */
            else
                items.remove(existingElement);

        }

        // New and replacing items always go to the end of the Vector.
        items.add(item);


    }

    public ValueSource2 get(int index) {
        // Only indexes at or past size() return null. Smaller indexes go straight to the Vector.
        return (index >= size()) ? null : (ValueSource2)getItems().get(index);
    }
}
