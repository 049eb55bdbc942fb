/*
 * Named, described list of ComponentInternalFrame items kept in a Vector. Every item method
 * forwards to that Vector, so items stay in insertion order and duplicates are allowed.
 */
package app.ui;

import java.util.Vector;

public class ItemGroup2 {
    private final String name;
    private final String description;
    private Vector items;
    private Object owner;

    public ItemGroup2(String groupName, String groupDescription) {
        items = new Vector();

        name = groupName;
        description = groupDescription;
    }

    /**
     * Removes only the first equal occurrence; an absent item leaves the list unchanged.
     */
    public void removeItem(ComponentInternalFrame item) {
        items.remove(item);
    }

    public String getDescription() {
        return description;
    }

    public void clearItems() {
        items.clear();
    }

    public int getItemCount() {
        return items.size();
    }

    public void addItem(ComponentInternalFrame item) {
        items.add(item);
    }

    /**
     * An index outside 0..size-1 makes the Vector throw ArrayIndexOutOfBoundsException.
     */
    public void removeItemAt(int index) {
        items.remove(index);
    }

    /**
     * Returns -1 when the item is absent.
     */
    public int indexOfItem(ComponentInternalFrame item) {
        return items.indexOf(item);
    }

    public ComponentInternalFrame getItem(int index) {
        return (ComponentInternalFrame) items.get(index);
    }

    public String getName() {
        return name;
    }
}
