/*
 * Gives a list type-ahead selection: each insertion into or removal from the search field selects
 * the first item whose name starts with the field's trimmed text, ignoring case. Every element of
 * the items Vector must be a ModelElement5, because the elements are copied into a ModelElement5
 * array.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ListSearchFilter implements DocumentListener {
    private final OperationSelectionMenu owner;
    private final JTextField searchField;
    private final Vector items;
    private final JList list;

    // Selects the first item whose name starts with the typed text.
    private void filterList() {
        String filter = searchField.getText().trim().toLowerCase();
        ModelElement5 match = null;
        // Blank or whitespace-only text leaves the current selection untouched.
        if (filter.length() > 0) {
            int count = items.size();
            ModelElement5[] data = new ModelElement5[count];
            items.toArray(data);
            // Items are checked in Vector order and the loop stops at the first match; for
            // example, with "Save" before "setName", typing "s" selects "Save". Null items and
            // null names are skipped.
            for (int i = 0;
                 match == null && i < count;
                 ) {
                ModelElement5 candidate = data[i];
                if (candidate != null) {
                    String name = candidate.getName();
                    if (name != null && name.toLowerCase().startsWith(filter))
                        match = candidate;
                }
                i++;
            }
            // When nothing matches, the selection is cleared rather than left on an earlier hit.
            if (match == null)
                list.clearSelection();
            else
                list.setSelectedValue(match, true);
        }
    }

    public void removeUpdate(DocumentEvent event) {
        filterList();
    }

    /**
     * Attribute changes do not alter the text, so no filtering is needed here.
     */
    public void changedUpdate(DocumentEvent event) {
    }

    public void insertUpdate(DocumentEvent event) {
        filterList();
    }

    ListSearchFilter(OperationSelectionMenu owner, JTextField searchField, Vector items, JList list) {
        this.owner = owner;
        this.searchField = searchField;
        this.items = items;
        this.list = list;
    }
}
