/*
 * Type-ahead search for an operation popup. Each insert or removal in the search field selects,
 * and scrolls to, the first item whose name starts with the trimmed, lower-cased text, ignoring
 * case.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SearchFilterListener implements DocumentListener {
	private final JTextField searchField;
	private final Vector items;
	private final JList list;
	private final OperationPopupMenu owner2;

	private void filterList() {
		String filter = searchField.getText().trim().toLowerCase();
		ModelElement5 match = null;

		// Empty or blank text changes nothing, so the previous selection stays.
		if (filter.length() > 0) {
			int size = items.size();
			ModelElement5[] elements = new ModelElement5[size];
			items.toArray(elements);

			// Stops at the first match, so list order decides. For example, "get" against getA
			// then getB selects getA. Null elements and null names are skipped.
			for (int i = 0; match == null && i < size; i++) {
				ModelElement5 element = elements[i];
				if (element != null) {
					String name = element.getName();
					if (name != null && name.toLowerCase().startsWith(filter)) {
						match = element;
					}
				}
			}

			// With no match, the list shows no selection.
			if (match == null) {
				list.clearSelection();
			} else {
				list.setSelectedValue(match, true);
			}
		}
	}

	public void removeUpdate(DocumentEvent event) {
		filterList();
	}

	public void insertUpdate(DocumentEvent event) {
		filterList();
	}

	/**
	 * Attribute changes leave the text unchanged, so they are ignored.
	 */
	public void changedUpdate(DocumentEvent event) {
	}

	SearchFilterListener(OperationPopupMenu owner2, JTextField searchField, Vector items, JList list) {
		this.owner2 = owner2;
		this.searchField = searchField;
		this.items = items;
		this.list = list;
	}
}
