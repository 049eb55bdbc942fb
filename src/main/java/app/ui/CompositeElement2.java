package app.ui;

import java.util.Iterator;

/**
 * Item that holds a list of child items.
 */
public class CompositeElement2 extends GridBagCell implements ItemList43 {
    private final ItemList43 children;
    private ItemGroup owner;
    private String name;
    private boolean visible;

    /**
     * Children live in an ItemList18, and every list method below delegates to it.
     */
    public CompositeElement2() {
        children = new ItemList18();
    }

    public int indexOf(GridBagCell item) {
        return children.indexOf(item);
    }

    public GridBagCell[] toArray() {
        return children.toArray();
    }

    public String getName() {
        return name;
    }

    public void removeAt(int index) {
        children.removeAt(index);
    }

    protected void setOwner(final ItemGroup owner) {
        this.owner = owner;
    }

    public void clear() {
        children.clear();
    }

    public void setName(final String name) {
        this.name = name;
    }

    public GridBagCell get(int index) {
        return children.get(index);
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public Iterator iterator() {
        return children.iterator();
    }

    public void remove(GridBagCell item) {
        children.remove(item);
    }

    public boolean isVisible() {
        return visible;
    }

    public ItemGroup getOwner9() {
        return owner;
    }

    /**
     * Adds the item. An item that was added is removed from its current owner, if it has one,
     * and its owner is then set to this element.
     */
    public boolean add(GridBagCell item) {
        boolean added = children.add(item);
        if (added) {
            CompositeElement2 parent = item.getOwner();
            if (parent != null) {
                parent.remove(item);
            }
            item.setOwner(this);
        }

        return added;
    }

    public int size() {
        return children.size();
    }
}
