/*
 * Declares a collection of ItemGroup values that can be added, removed, cleared, counted, and
 * found by index, position or name.
 */
package app.ui;

/**
    * A collection of ItemGroup elements.
*/
public interface ElementCollection19 {

    public int size();

    public boolean add(ItemGroup e);

    public void setCapacity(int capacity);

    public int indexOf(ItemGroup e);

    public ItemGroup findByName(String name);

    public void clear();

    public ItemGroup[] getAll();

    public void remove(ItemGroup e);

    public ItemGroup get(int i);
}
