/*
 * Read-only ListModel that forwards size and element lookups to an ElementList26; listeners are
 * accepted but never stored, so views get no change events.
 */
package app.ui;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class DelegatingListModel implements ListModel {
	private ElementList26 elements;

	public int getSize() {
		return elements.elementCount();
	}

	public Object getElementAt(int index) {
		return elements.elementAt(index);
	}

	public void removeListDataListener(ListDataListener l) {
	}

	public DelegatingListModel(ElementList26 elements) {
		this.elements = elements;
	}

	public void addListDataListener(ListDataListener l) {
	}
}
