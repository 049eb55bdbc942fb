/*
 * Keeps an ordered list of element keys and, for each element, a list of ModelKey values
 * identified by their id string (getSecond()). Mutators edit these lists and then notify
 * registered ModelChangeListener5 listeners through the protected fire methods. Each fire method
 * builds a ModelChangeEvent or ValueChangeEvent and calls one fixed callback on every listener.
 * Values without an id get a generated one when they are inserted, so later matching by id can
 * work. The selection falls back to the last element while nothing is selected. The
 * ElementCallbacks methods at the end delegate one to one to the model methods.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.EventListenerList;

public class ElementModel implements ElementCallbacks
{

    /**
     * Written by setVisible and returned by isEmpty; it starts as true.
     */
    protected boolean enabled;
    protected String description;
    /**
     * Set to true before most event dispatches; only the constructor and setAdjusting write it.
     */
    protected boolean adjusting;
    protected int currentIndex;
    /**
     * Holds ModelChangeListener5 entries added through addListener; each fire method walks its
     * class/instance pair array.
     */
    protected EventListenerList listeners;
    /**
     * Read and set lazily: when null and items is non-empty, getSelectedItem and setSelectedItem
     * replace it with the last element. getSelectedItem resets it to null once items is empty.
     */
    protected ModelElementKey selectedItem;
    /**
     * Element order; an element's position here is the index passed to listeners and used by
     * moveItem.
     */
    protected Vector items;
    /**
     * Maps each element key to a Vector of its ModelKey values. In this class only insertItems
     * creates an entry, and removeElement drops it.
     */
    protected Hashtable itemMap;
    public ModelChangeListener5[] getListeners()
    {
        return this.listeners
                .getListeners(ModelChangeListener5.class);
    }
    protected void setAdjusting(final boolean isAdjusting)
    {
        this.adjusting = isAdjusting;
    }
    /**
     * Returns null without changes for a negative index. Otherwise it inserts the element and
     * registers a new value list for it. With ensureConsecutive, an index past the end is clamped
     * to the size, so index 7 on a three-element list inserts at 3. It fires no event itself;
     * addOrMoveItem fires afterwards.
     */
    protected ModelKey[] insertItems(final ModelElementKey elementValue,
            final int insertionIndex, final boolean ensureConsecutive, final ModelKey[] items)
    {
        if (insertionIndex >= 0)
        {
            int i = 0;
            if (ensureConsecutive && insertionIndex >= this.items.size())
            {
                i = this.items.size();
            }
            else
            {
                i = insertionIndex;
            }
            this.items.insertElementAt(elementValue, i);
            final Vector addItems = new Vector();
            for (i = 0; i < items.length; i++)
            {
                // A null or empty id is replaced by a generated one, written back into the
                // caller's ModelKey.
                if ((items[i].getSecond() == null)
                        || (items[i].getSecond().length() == 0))
                {
                    items[i].setSecond(IdGenerator2.nextBase64Id());
                }
                addItems.addElement(items[i]);
            }
            final ModelKey[] addItemsArray = new ModelKey[addItems.size()];
            addItems.toArray(addItemsArray);
            // The stored Vector also holds values that share an id; duplicates are only filtered
            // in addItems.
            this.itemMap.put(elementValue, addItems);
            return addItemsArray;
        }
        else
        {
            return null;
        }
    }
    /**
     * Returns 0 for an element with no value list.
     */
    public int getValueCount(final ModelElementKey key)
    {
        int count = 0;
        final Vector itemsFor = (Vector) this.itemMap.get(key);
        if (itemsFor != null)
        {
            count = itemsFor.size();
        }
        return count;
    }
    public void setName(final String name)
    {
        this.description = name;
    }
    /**
     * Does nothing, with no event, for an element that has no value list. An index past the list
     * size is clamped so values are appended. Accepted values are placed one after another from
     * that index: index 2 with A, B (an id already present) and C puts A at 2 and C at 3.
     * Listeners get only A and C and the start index 2.
     */
    public void addItems(final ModelElementKey key, final ModelKey[] items,
            int insertionIndex)
    {
        final Vector currentItems = (Vector) this.itemMap.get(key);
        if (currentItems != null)
        {
            if (insertionIndex > currentItems.size())
            {
                insertionIndex = currentItems.size();
            }
            final Vector addList = new Vector();
            int insertCount = 0;
            for (int j = 0; j < items.length; j++)
            {
                if ((items[j].getSecond() == null)
                        || (items[j].getSecond().length() == 0))
                {
                    items[j].setSecond(IdGenerator2.nextBase64Id());
                }
                // containsValue also sees values inserted earlier in this loop, so repeated ids
                // within the argument are added once.
                if (!containsValue(key, items[j].getSecond()))
                {
                    currentItems.insertElementAt(items[j], insertionIndex
                            + (insertCount++));
                    addList.addElement(items[j]);
                }
            }
            final ModelKey[] itemValues = new ModelKey[addList.size()];
            addList.toArray(itemValues);
            fireItemsAdded(key, itemValues, insertionIndex);
        }
    }
    /**
     * For each given value, the first stored value with the same id is collected; one removal
     * event then lists all of them. A null or unknown element does nothing.
     */
    public void removeItems(final ModelElementKey key, final ModelKey[] items)
    {
        if (key == null)
        {
            return;
        }
        final Vector currentItems = (Vector) this.itemMap.get(key);
        if (currentItems != null)
        {
            final int numItems = currentItems.size();
            final Vector removeList = new Vector();
            for (int i = 0; i < items.length; i++)
            {
                for (int j = 0; j < numItems; j++)
                {
                    final ModelKey value = (ModelKey) currentItems.elementAt(j);
                    if (value.getSecond().equals(items[i].getSecond()))
                    {
                        removeList.addElement(value);
                        break;
                    }
                }
            }
            final ModelKey[] removedItems = new ModelKey[removeList.size()];
            removeList.toArray(removedItems);
            // Removal happens after the scan so the indexed loop above runs over an unchanged
            // list.
            for (int i = 0; i < removedItems.length; i++)
            {
                currentItems.remove(removedItems[i]);
            }
            fireItemsRemoved(key, removedItems);
        }
    }
    /**
     * Moves the stored values whose ids match to insertionIndex and keeps their current order. The
     * variable below counts matches that sat before the target, since removing them shifts the
     * target left. Example: in [a,b,c,d,e,f], moving b (1) and e (4) to 3 gives below = 1. After
     * removal the list is [a,c,d,f], and the values are reinserted at 2 and 3, giving
     * [a,c,b,e,d,f]. Listeners get a removal event and then an add event at the adjusted index.
     */
    public void moveItems(final ModelElementKey key, final ModelKey[] items,
            int insertionIndex)
    {
        final Vector currentItems = (Vector) this.itemMap.get(key);
        final Vector moveList = new Vector();
        int below = 0;
        if (currentItems != null)
        {
            final int numItems = currentItems.size();
            ModelKey value = null;
            for (int j = 0; j < numItems; j++)
            {
                value = (ModelKey) currentItems.elementAt(j);
                for (int i = 0; i < items.length; i++)
                {
                    if (value.getSecond().equals(items[i].getSecond()))
                    {
                        if (j < insertionIndex)
                        {
                            below++;
                        }
                        moveList.addElement(value);
                        break;
                    }
                }
            }
            final Enumeration enumeration = moveList.elements();
            final ModelKey[] movedItems = new ModelKey[moveList.size()];
            moveList.toArray(movedItems);
            while (enumeration.hasMoreElements())
            {
                currentItems.remove(enumeration.nextElement());
            }
            fireItemsRemoved(key, movedItems);
            final int numValues = moveList.size();
            for (int i = 0; i < numValues; i++)
            {
                currentItems.insertElementAt(moveList.elementAt(i),
                        insertionIndex - below + i);
            }
            fireItemsAdded(key, movedItems, insertionIndex - below);
        }
    }
    /**
     * Sets adjusting and sends the old and new index to each listener's onRenamed.
     */
    protected void fireItemMoved(final ModelElementKey key,
            final int prevIndex, final int newIndex)
    {
        setAdjusting(true);
        Object[] listeners = null;
        int i = 0;
        ModelChangeEvent changeEvent = null;
        changeEvent = new ModelChangeEvent(this, key, prevIndex, newIndex);
        listeners = this.listeners.getListenerList();
        // The pair array alternates listener class and instance, so stepping back by two from the
        // end visits listeners newest first.
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onRenamed(changeEvent);
            }
        }
    }
    /**
     * Drops the element's value list first, then removes the element from items. The event carries
     * the index the element had before removal; an element not in items fires nothing.
     */
    public void removeElement(final ModelElementKey itemValue)
    {
        if (itemValue == null)
        {
            return;
        }
        this.itemMap.remove(itemValue);
        int index = this.items.indexOf(itemValue);
        if (index >= 0)
        {
            this.items.remove(itemValue);
            fireItemRemoved(itemValue, index);
        }
    }
    /**
     * Negative indices give null; an index at or past the size throws from Vector.elementAt.
     */
    public ModelElementKey getItemAt(final int index)
    {
        if (index < 0)
        {
            return null;
        }
        return (ModelElementKey) this.items.elementAt(index);
    }
    /**
     * A negative position does nothing. An element already present is only moved, and the keys
     * argument is ignored. A new element is inserted, with clamping, and then announced with the
     * requested position rather than the clamped one.
     */
    public void addOrMoveItem(final ModelElementKey itemValue, final int position,
            final ModelKey[] items)
    {
        if (position >= 0)
        {
            if (this.items.contains(itemValue))
            {
                moveItem(itemValue, position);
            }
            else
            {
                insertItems(itemValue, position, true, items);
                fireItemsInserted(itemValue, position, items);
            }
        }
    }
    /**
     * Clamps the target to the last index, removes the element and reinserts it. When the element
     * moves forward, the insert index drops by one because removal shifted later entries left. In
     * [A,B,C,D], moving A to 2 inserts at 1 and gives [B,A,C,D]. Moving D to 1 inserts at 1 and
     * gives [A,D,B,C]. Listeners receive the old index and the clamped target.
     */
    public void moveItem(final ModelElementKey itemValue,
            final int insertionIndex)
    {
        int i = 0;
        if ((insertionIndex < 0) || !this.items.contains(itemValue))
        {
            return;
        }
        final int currentIndex = this.items.indexOf(itemValue);
        if (insertionIndex >= this.items.size())
        {
            i = this.items.size() - 1;
        }
        else
        {
            i = insertionIndex;
        }
        this.items.removeElement(itemValue);
        if (currentIndex >= i)
        {
            this.items.insertElementAt(itemValue, i);
        }
        else
        {
            this.items.insertElementAt(itemValue, i - 1);
        }
        fireItemMoved(itemValue, currentIndex, i);
    }
    /**
     * Stores the value unchecked and dispatches it through onAdded; currentIndex is never tied to
     * items or the selection here.
     */
    public void setCurrentIndex(final int currentIndex)
    {
        this.currentIndex = currentIndex;
        fireIndexChanged(new ValueChangeEvent(this, this.currentIndex));
    }
    /**
     * Does nothing while items is empty. Otherwise it selects value, or the last element for null,
     * without checking that value is in items. The change event carries the previous selection,
     * which is itself the last element if nothing was selected.
     */
    public void setSelectedItem(final ModelElementKey value)
    {
        if (this.items.size() > 0)
        {
            if (this.selectedItem == null)
            {
                this.selectedItem = (ModelElementKey) this.items.lastElement();
            }
            final ModelElementKey oldValue = this.selectedItem;
            if (value == null)
            {
                this.selectedItem = (ModelElementKey) this.items.lastElement();
            }
            else
            {
                this.selectedItem = value;
            }
            fireSelectionChanged(new ValueChangeEvent(this, oldValue,
                    this.selectedItem));
        }
    }
    /**
     * Returns 0 for null and -1 for an element not in items.
     */
    public int indexOfItem(final ModelElementKey item)
    {
        if (item != null)
        {
            return this.items.indexOf(item);
        }
        return 0;
    }
    public ModelElementKey getSelectedItem()
    {
        if (this.items.size() > 0)
        {
            if (this.selectedItem == null)
            {
                this.selectedItem = (ModelElementKey) this.items.lastElement();
            }
        }
        else
        {
            this.selectedItem = null;
        }
        return this.selectedItem;
    }
    public void setVisible(final boolean enabled)
    {
        this.enabled = enabled;
    }
    public ElementModel()
    {
        this.items = new Vector();
        this.itemMap = new Hashtable();
        this.listeners = new EventListenerList();
        this.currentIndex = 0;
        this.enabled = true;
        this.adjusting = false;
    }
    public boolean isEmpty()
    {
        return (this.enabled);
    }
    public String getName()
    {
        return this.description;
    }
    /**
     * Returns null at or past the end; negative indices reach Vector.elementAt.
     */
    public String getNameAt(final int index)
    {
        if (index >= this.items.size())
        {
            return null;
        }
        return (String) this.items.elementAt(index);
    }
    /**
     * Returns null for an element without a value list or an index at or past that list's size.
     */
    public ModelKey getItem(final ModelElementKey key, final int index)
    {
        final Vector items = (Vector) this.itemMap.get(key);
        if (items == null)
        {
            return null;
        }
        if (index >= items.size())
        {
            return null;
        }
        return (ModelKey) items.elementAt(index);
    }
    public int getItemCount()
    {
        return (this.items.size());
    }
    public int getCurrentIndex()
    {
        return this.currentIndex;
    }
    /**
     * Dispatches through onRemoved and, unlike the item events, leaves adjusting unchanged.
     */
    protected void fireSelectionChanged(final ValueChangeEvent changeEvent)
    {
        Object[] listeners = null;
        int i = 0;
        listeners = this.listeners.getListenerList();
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onRemoved(changeEvent);
            }
        }
    }
    public boolean isAdjusting()
    {
        return this.adjusting;
    }
    public void addListener(final ModelChangeListener5 listener)
    {
        this.listeners.add(ModelChangeListener5.class, listener);
    }
    public void removeListener(final ModelChangeListener5 listener)
    {
        this.listeners.remove(ModelChangeListener5.class, listener);
    }
    /**
     * Dispatches through onAdded without touching adjusting.
     */
    protected void fireIndexChanged(final ValueChangeEvent changeEvent)
    {
        Object[] listeners = null;
        int i = 0;
        listeners = this.listeners.getListenerList();
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onAdded(changeEvent);
            }
        }
    }
    /**
     * The event carries the requested position, the given keys and a fixed 0; it goes to onMoved.
     */
    protected void fireItemsInserted(final ModelElementKey itemValue,
            final int position, final ModelKey[] items)
    {
        setAdjusting(true);
        Object[] listeners = null;
        int i = 0;
        ModelChangeEvent changeEvent = null;
        changeEvent = new ModelChangeEvent(this, itemValue, position, items, 0);
        listeners = this.listeners.getListenerList();
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onMoved(changeEvent);
            }
        }
    }
    /**
     * The event holds the element's current index in items, the added values and their start
     * position inside the element's value list; it goes to onSelected.
     */
    protected void fireItemsAdded(final ModelElementKey itemValue,
            final ModelKey[] items, final int position)
    {
        setAdjusting(true);
        Object[] listeners = null;
        int i = 0;
        ModelChangeEvent changeEvent = null;
        changeEvent = new ModelChangeEvent(this, itemValue, this.items
                .indexOf(itemValue), items, position);
        listeners = this.listeners.getListenerList();
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onSelected(changeEvent);
            }
        }
    }
    /**
     * Dispatches the element and its removed values through onDeleted.
     */
    protected void fireItemsRemoved(final ModelElementKey itemValue,
            final ModelKey[] items)
    {
        setAdjusting(true);
        Object[] listeners = null;
        int i = 0;
        ModelChangeEvent changeEvent = null;
        changeEvent = new ModelChangeEvent(this, itemValue, items);
        listeners = this.listeners.getListenerList();
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onDeleted(changeEvent);
            }
        }
    }
    /**
     * Dispatches the element and its former index through onResized.
     */
    protected void fireItemRemoved(final ModelElementKey itemValue,
            final int index)
    {
        setAdjusting(true);
        Object[] listeners = null;
        int i = 0;
        ModelChangeEvent changeEvent = null;
        changeEvent = new ModelChangeEvent(this, itemValue, index);
        listeners = this.listeners.getListenerList();
        for (i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ModelChangeListener5.class)
            {
                ((ModelChangeListener5) listeners[i + 1]).onResized(changeEvent);
            }
        }
    }
    /**
     * Compares ids with equals and returns false for an element with no value list.
     */
    public boolean containsValue(final ModelElementKey key, final String value)
    {
        final Vector currentItems = (Vector) this.itemMap.get(key);
        if (currentItems != null)
        {
            final int numItems = currentItems.size();
            for (int i = 0; i < numItems; i++)
            {
                if (((ModelKey) currentItems.elementAt(i)).getSecond()
                        .equals(value))
                {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /*
     * The ElementCallbacks operations, each the ElementModel method of the same shape.
     */
    public int getCount() { return getItemCount(); }
    public ModelElementKey getElement() { return getSelectedItem(); }
    public ModelKey getKey(ModelElementKey element, int which) { return getItem(element, which); }
    public int indexOf(ModelElementKey element) { return indexOfItem(element); }
    public void insertKeys(ModelElementKey element, ModelKey[] keys, int position) { addItems(element, keys, position); }
    public void updateKeys(ModelElementKey element, ModelKey[] keys, int atIndex) { moveItems(element, keys, atIndex); }
    /**
     * Delegates to setSelectedItem, so the element becomes the selection, or the last element for
     * null.
     */
    public void discardElement(ModelElementKey element) { setSelectedItem(element); }
    public void setDepth(int depth) { setCurrentIndex(depth); }
    public int countOf(ModelElementKey element) { return getValueCount(element); }
    /**
     * Returns currentIndex as set by setDepth, not the number of elements.
     */
    public int size() { return getCurrentIndex(); }
    public ModelElementKey getElementAt(int index) { return getItemAt(index); }
    public void insertElement(ModelElementKey element, int position, ModelKey[] keys) { addOrMoveItem(element, position, keys); }
    public void setPosition(ModelElementKey element, int position) { moveItem(element, position); }
    /**
     * Only removes the matching values; it adds no keys.
     */
    public void replaceKeys(ModelElementKey element, ModelKey[] keys) { removeItems(element, keys); }
    public boolean hasNamedElement(ModelElementKey element, String name) { return containsValue(element, name); }
}
