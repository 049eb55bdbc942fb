/*
 * A list of ZoomState entries with two counts: size counts every entry, while getCount counts only
 * the entries that are Graphics2DRenderer instances.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ItemContainer2 implements IndexedCollection
{
    private List items;

    public void add(ZoomState element) {
        items.add(element);
	}

    public int getCount() {
        int count=0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Graphics2DRenderer){
                count++;
            }
        }
        return count;

    }

    public int size() {
        return items.size();

    }

    /**
     * A null slot returns null; an index outside 0 to size-1 throws from List.get.
     */
    public ZoomState get(int element) {
        if (items.get(element) != null) {
            return (ZoomState)items.get(element);
        } else {
            return null;
        }
	}

    public int indexOf(ZoomState element) {
        return items.indexOf(element);

	}
	public ItemContainer2()
	{
        items = new ArrayList();
	}
}
