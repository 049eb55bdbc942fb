/*
 * Declares an index-based list of NamedValue3 entries with add, removal by value or position,
 * lookup by index, clearing and array export.
 */
package app.ui;

public interface ElementList19
{
    public int indexOf(NamedValue3 elem);

    public void clear();

    public NamedValue3[] toArray();

    public NamedValue3 get(int index);

    public void remove(NamedValue3 elem);

    public void removeAt(int index);

    public boolean add(NamedValue3 elem);

    public int size();
}
