/*
 * Steps by index through an ItemsEvent's items array, reading its length on each call. Past the
 * end it throws NoSuchElementException. remove does nothing, so the array never changes through
 * this iterator.
 */
import java.util.Iterator;
import java.util.NoSuchElementException;

class ItemIterator implements Iterator {

	private final ItemsEvent itemsEvent;

	int index;

	public boolean hasNext() {
		return index < itemsEvent.items.length;
	}

	ItemIterator(ItemsEvent itemsEvent) {
		this.itemsEvent = itemsEvent;
		index = 0;
	}

	public Object next() {
		if (index < itemsEvent.items.length) {
			return itemsEvent.items[index++];
		}
		throw new NoSuchElementException();
	}

	public void remove() {
	}
}
