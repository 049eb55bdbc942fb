/*
 * Document listener on a search field that selects the first list entry whose name starts with the
 * typed text. Case is ignored, and so are leading and trailing spaces. Insertions and removals
 * both rerun the search. Attribute-only changes are ignored, since they do not change the text.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SearchFieldListener2 implements DocumentListener {
	private final ContextMenu owner;
	private final JTextField searchField;
	private final Vector items;
	private final JList list;

	SearchFieldListener2(ContextMenu owner, JTextField searchField, Vector items, JList list) {
		this.owner = owner;
		this.searchField = searchField;
		this.items = items;
		this.list = list;
	}

	public void removeUpdate(DocumentEvent event) {
		selectMatch();
	}

	public void changedUpdate(DocumentEvent event) {
	}

	public void insertUpdate(DocumentEvent event) {
		selectMatch();
	}

	private void selectMatch() {
		String enteredValue = searchField.getText().trim().toLowerCase();
		ModelElement5 target = null;

		// Text that is empty after trimming leaves the current selection unchanged.
		if (enteredValue.length() > 0) {

			//
			// Search entries in the list for one ...
			//  ... starting with the entered string
			//
			int entryCount = items.size();
			ModelElement5[] entries = new ModelElement5[entryCount];
			// Every item must be a ModelElement5 (or null). Any other type makes toArray throw
			// ArrayStoreException.
			items.toArray(entries);

			// The search stops at the first match, so earlier entries win. Typing "ab" with "Abc"
			// before "abd" selects "Abc". Null entries and null names are skipped.
			for (int i = 0; (null == target) && (i < entryCount); i++) {
				ModelElement5 candidate = entries[i];
				if (null != candidate) {
					String candidateString = candidate.getName();
					if ((null != candidateString) && (candidateString.toLowerCase().startsWith(enteredValue))) {
						target = candidate;
					}
				}
			}

			if (null == target) {
				list.clearSelection();
			}
			else {
				// The true argument also scrolls the list so that the match is visible.
				list.setSelectedValue(target, true);
			}
		}
	}
}
