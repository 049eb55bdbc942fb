/*
 * Declares a collection of ResourceInfo items that can be added and removed and reached by
 * position, by name or as an array.
 */
package app.ui;

public interface ItemCollection9 {
    public int size();
    public void add(ResourceInfo item);
    ResourceInfo findByName(String name);
    ResourceInfo getAt(int index);
    void remove(ResourceInfo resourceInfo);
    ResourceInfo[] toArray();
}
