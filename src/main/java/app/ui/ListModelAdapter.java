/*
 * Read-only Swing ListModel over an ItemCollection3 that forwards size and item lookups directly
 * to it.
 */
package app.ui;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class ListModelAdapter
    implements ListModel
{

    private ItemCollection3 source;

    public int getSize()
    {
        return source.size();
    }

    public Object getElementAt(int i)
    {
        return source.getItem(i);
    }

    public ListModelAdapter(ItemCollection3 resolvable)
    {
        source = resolvable;
    }

    /**
     * Listeners are neither stored nor called, so this class never sends a ListDataEvent.
     */
    public void removeListDataListener(ListDataListener listDataListener)
    {
    }

    public void addListDataListener(ListDataListener listDataListener)
    {
    }
}
