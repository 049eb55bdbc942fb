import java.util.EventObject;
import java.util.Iterator;

/**
 * An event that carries an array of ChangeItem objects from a source, giving them out as the
 * array, by index, as a count or through an ItemIterator.
 */
public class ItemsEvent extends EventObject {
    public ItemsEvent(Object source,ChangeItem[] items) {
        super(source);
        this.items = items;
    }
    ChangeItem[] items;

    public ChangeItem[] getItems() {
        return items;
    }

    public ChangeItem getItem(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getItemCount() minus 1.
        return items[index];
    }
    public int getItemCount() {
      return items.length;
    }
    public Iterator iterator() {
        return new ItemIterator(this);
    }
}
