package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemRegistry6 {

    private Vector items;

    public ComponentItem findByName(String name) {
        Iterator iterator = iterator();
        while(iterator.hasNext()) {
            ComponentItem item = (ComponentItem)iterator.next();
            if (item != null && name.equals(item.getItemName())) 
                return item;
        }
        return null;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void remove(ComponentItem object) {
        items.remove(object);
    }

    public ComponentItem[] toArray() {
        ComponentItem[] array = new ComponentItem[items.size()];
        items.toArray(array);
        return array;
    }

    public int size() {
        return items.size();
    }

    public ComponentItem get(int index) {
        return (ComponentItem)items.get(index);
    }

    public void removeAt(int index) {
        remove(get(index));
    }

    public int indexOf(ComponentItem item) {
        return items.indexOf(item);
    }

    public Iterator iterator() {
        return items.iterator();
    }

    public boolean add(ComponentItem item) {
        boolean added = false;
        if (!items.contains(item)&&item != null) {
            items.add(item);
            added = true;
        }
        return added;
    }

    public ItemRegistry6() {
        items = new Vector();
    }
}
