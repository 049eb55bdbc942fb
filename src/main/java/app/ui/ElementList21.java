/*
 * Keeps IntPair items in insertion order in a Vector. It offers indexed access, equals-based
 * indexOf, appending and a typed array snapshot.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementList21 implements ElementCollection8 {
	private Vector items = new Vector();

	public Iterator iterator10() {
		return items.iterator();
	}

	public int indexOf(IntPair item) {
		return items.indexOf(item);
	}

	public IntPair get5(int index) {
		return (IntPair )items.get(index);
	}

	public void add(IntPair item) {
		items.add(item);
	}

	/**
	 * Builds a new array sized to the current count.
	 */
	public IntPair[] toArray7() {
		IntPair [] array = new IntPair[items.size()];
		items.toArray(array);
		return array;
	}
}
