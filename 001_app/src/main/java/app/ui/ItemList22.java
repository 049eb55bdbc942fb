package app.ui;

import java.util.Vector;

class ItemList22 {

	public CommandTarget[] toArray() {
		CommandTarget[] array = new CommandTarget[items.size()];
		items.toArray(array);
		return array;
	}

	public int size() {
		return items.size();
	}

	public int indexOf(CommandTarget item) {
		return items.indexOf(item);
	}

	public void removeItem(CommandTarget item) {
		items.remove(item);
	}

	public CommandTarget getItem(int index) {
		return (CommandTarget) items.get(index);
	}

	/**
	 * Removal is by equality. This matches the index because addItem never stores duplicates.
	 */
	public void removeItemAt(int index) {
		CommandTarget item = getItem(index);
		removeItem(item);
	}

	/**
	 * Rejects null and items already present by equals. Returns true only when the item was added.
	 */
	public boolean addItem(CommandTarget item) {
		boolean result = false;
		if (!items.contains(item)) {
			if (item != null) {
				items.add(item);
				result = true;
			}
		}
		return result;
	}

	private Vector items;

	public ItemList22() {
		items = new Vector();
	}
}
