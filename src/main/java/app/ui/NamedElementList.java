/*
 * Named collection of searchable items stored in an array-backed collection, tying each item's
 * owner to this list: a successful add sets it and remove(item) clears it. The list's name serves
 * as both its search text and its copy string, and the list can itself belong to a
 * SearchResultList.
 */
package app.ui;

import java.util.Iterator;

public abstract class NamedElementList implements ItemCollection26, Searchable, CopyStringProvider {
    private SearchResultList owner;
    private String name;
    private ItemCollection26 elements;

    protected void setOwner(SearchResultList owner) {
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public SearchResultList getOwner() {
        return owner;
    }

    @Override
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    @Override
    public boolean add(SearchableItem item) {
        // An item that was added also gets this list as its owner.
        boolean result = elements.add(item);
        if(result) {
            item.setOwner(this);
        }
        return result;
    }

    @Override
    public void removeAt(int index) {
        // Removal by index leaves the removed item's owner as it was.
        elements.removeAt(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    public String getCopyString() {
        return getSearchText();
    }

    @Override
    public SearchableItem get(int index) {
        return elements.get(index);
    }

    @Override
    public int indexOf(SearchableItem item) {
        return elements.indexOf(item);
    }

    public String getSearchText() {
        return name;
    }

    @Override
    public void remove(SearchableItem item) {
        // Null is ignored; the owner is cleared before removal even when the item is not in this
        // list.
        if(item != null) {
            item.setOwner(null);
            elements.remove(item);
        }
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public SearchableItem[] toArray() {
        return elements.toArray();
    }

    public NamedElementList(String name) {
        this.name = name;
        elements = new ArrayItemCollection();
    }
}
