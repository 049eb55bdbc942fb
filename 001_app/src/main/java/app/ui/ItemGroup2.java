package app.ui;

import java.util.Vector;

/**
 * Group with a fixed name and description and an ordered list of frames. Duplicates are allowed.
 */
public class ItemGroup2 {
    private final String name;
    private final String description;
    private Vector items;
    private Object owner;

    public ItemGroup2(String paramGraphicElement, String paramLonNum) {
        items = new Vector();

        name = paramGraphicElement;
        description = paramLonNum;
    }

    /**
     * Removes only the first equal occurrence. Absent items are ignored.
     */
    public void removeItem(ComponentInternalFrame paramItem) {
        items.remove(paramItem);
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

    public void addItem(ComponentInternalFrame paramItem) {
        items.add(paramItem);
    }

    /**
     * Throws for an index outside 0..count-1.
     */
    public void removeItemAt(int paramLonNum) {
        items.remove(paramLonNum);
    }

    public int indexOfItem(ComponentInternalFrame paramItem) {
        return items.indexOf(paramItem);
    }

    public ComponentInternalFrame getItem(int paramLonNum) {
        return (ComponentInternalFrame) items.get(paramLonNum);
    }

    public String getName() {
        return name;
    }
}
