/*
 * Holds CompositeElement2 items in an ItemList30 and passes most list calls straight to it, along
 * with stored name, position, description and level values. Adding takes an item out of its former
 * group and makes this group its owner; remove clears the owner.
 */
package app.ui;

import java.util.Iterator;

public class ItemGroup extends PropertyHolder4 implements ElementCollection16 {

    private String name6;

    private int position;

    private String description;

    private int level;

    private final ElementCollection16 items;

    public ItemGroup() {
        items = new ItemList30();
    }

    public String getName16() {
        return name6;
    }

    public void setName5(String name) {
        name6 = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public CompositeElement2 get(int i) {
        return items.get(i);
    }

    /**
     * The ownership move runs only when the inner list accepts the item, so a rejected item keeps
     * its old group.
     */
    public boolean add(CompositeElement2 ii) {
        boolean added = items.add(ii);
        if (added) {
            ItemGroup old = ii.getOwner9();
            if (old != null) {
                old.remove(ii);
            }

            ii.setOwner(this);
        }

        return added;
    }

    public CompositeElement2[] toArray() {
        return items.toArray();
    }

    public int indexOf(CompositeElement2 parameter) {
        return items.indexOf(parameter);
    }

    /**
     * removeAt and clear act on the list alone and leave each removed item's owner as it was.
     */
    public void removeAt(int i) {
        items.removeAt(i);
    }

    public void clear() {
        items.clear();
    }

    public int size() {
        return items.size();
    }

    public void remove(CompositeElement2 parameter) {
        // A negative index means the item is not in this group, so its owner is left untouched.
        int pos = indexOf(parameter);
        if (pos >= 0) {
            items.remove(parameter);
            parameter.setOwner((ItemGroup) null);
        }
    }

    public Iterator iterator() {
        return items.iterator();
    }
}
