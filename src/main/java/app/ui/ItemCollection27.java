package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps DelegatingContainer items in a Vector and reports changes through the shared
 * ModelEventBroadcaster. Every insertion, addItem included, goes through insertAt, which fires
 * fireUpdated; every removal, including removeAt and clearItems, goes through removeItem, which
 * fires fireAdded with the removed item.
 */
public class ItemCollection27 implements IndexedItemList {

    private Vector items;

    public ItemCollection27() {
        setItems(new Vector());
    }

    public DelegatingContainer itemAt(int index) {
        return (DelegatingContainer) getItems().elementAt(index);
    }

    private void setItems(Vector list) {
        items = list;
    }

    public DelegatingContainer[] toArray17() {
        return (DelegatingContainer[]) getItems().toArray(new DelegatingContainer[0]);
    }

    public void replaceAt(int index, DelegatingContainer component) {
        getItems().set(index, component);
    }

    public void addItem(DelegatingContainer component) {
        insertAt(size34(), component);
    }

    public int size34() {
        return getItems().size();
    }

    public ModelEventBroadcaster getChangeListener() {
        return ModelEventBroadcaster.getInstance();
    }

    private Vector getItems() {
        return items;
    }

    public void clearItems() {
        int l = size34();
        for (int i = 0; i < l; i++) {
            // The count is taken once before the loop because the size shrinks with each removal
            // of index 0, and each removal fires its own event.
            removeAt(0);
        }
    }

    public Iterator iterator21() {
        return getItems().iterator();
    }

    public DelegatingContainer removeAt(int index) {
        return removeItem(itemAt(index));
    }

    public void insertAt(int index, DelegatingContainer component) {
        getItems().add(index, component);
        getChangeListener().fireUpdated(component);
    }

    public DelegatingContainer removeItem(DelegatingContainer component) {
        // Vector.remove drops only the first equal element, and the event fires even when the item
        // was not in the list.
        getItems().remove(component);
        getChangeListener().fireAdded(component);
        return component;
    }

    public int indexOf16(DelegatingContainer component) {
        return getItems().indexOf(component);
    }
}
