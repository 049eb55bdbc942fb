/*
 * Keeps a list's selection in step with a search field. On each insert into or removal from the
 * field's document, it selects the first item whose name starts with the trimmed, lower-cased text
 * and scrolls to it, or clears the selection if nothing matches. A blank field leaves the
 * selection as it was, and attribute changes are ignored.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SearchFieldListener implements DocumentListener {
    private final OperationPopupMenu2 owner;

    private final JTextField searchField;

    private final Vector items;

    private final JList resultList;

    private void selectMatchingItem() {
        String current = this.searchField.getText().trim().toLowerCase();
        ModelElement5 next = null;

        if (current.length() > 0) {
            int size = items.size();
            // Copies the items into a typed array, so every element must be a ModelElement5, or
            // toArray throws ArrayStoreException.
            ModelElement5[] array = new ModelElement5[size];

            items.toArray(array);
            for (int i = 0; (next == null) && (i < size); i++) {
                ModelElement5 o = array[i];

                if (o != null) {
                    String namedElement = o.getName();

                    // Both sides are lower-cased, so typing "Ge" matches a name such as "getName";
                    // null names are skipped.
                    if (namedElement != null
                            && namedElement.toLowerCase().startsWith(current)) {
                        next = o;
                    }
                }
            }
            if (next == null) {
                this.resultList.clearSelection();
            } else {
                this.resultList.setSelectedValue(next, true);
            }
        }
    }

    public void changedUpdate(DocumentEvent event) {
    }

    public void removeUpdate(DocumentEvent event) {
        this.selectMatchingItem();
    }

    public void insertUpdate(DocumentEvent event) {
        this.selectMatchingItem();
    }

    SearchFieldListener(OperationPopupMenu2 owner, JTextField searchField,
            Vector items, JList resultList) {
        this.owner = owner;
        this.searchField = searchField;
        this.items = items;
        this.resultList = resultList;
    }
}
