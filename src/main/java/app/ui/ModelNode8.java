/*
 * Keyed, labelled node with an editable description that also acts as a list of child ModelNode8
 * items. Every collection method forwards to the delegate list created in the constructor.
 */
package app.ui;

import java.util.Iterator;

public class ModelNode8 implements ItemCollection {
	private final String key;

	private final String label;

	private String description;

	private final ItemCollection delegate;

	public Iterator iterator() {
		return delegate.iterator();
	}

	public ModelNode8 get(int index) {
		return delegate.get(index);
	}

	public void remove(ModelNode8 item) {
		delegate.remove(item);
	}

	public boolean isEmpty() {
		return delegate.isEmpty();
	}

	public void removeAt(int index) {
		delegate.removeAt(index);
	}

	public boolean add(ModelNode8 item) {
		return delegate.add(item);
	}

	public void setDescription(String value) {
		description = value;
	}

	public int size() {
		return delegate.size();
	}

	public int indexOf(ModelNode8 item) {
		return delegate.indexOf(item);
	}

	public String getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public ModelNode8[] toArray() {
		return delegate.toArray();
	}

	/**
	 * Arguments come label first, then key. Each node gets its own new ElementList24 as the
	 * delegate.
	 */
	public ModelNode8(String label, String key) {
		this.label = label;
		this.key = key;
		delegate = new ElementList24();
	}
}
