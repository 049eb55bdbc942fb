/*
 * Shows the selected element's "documentation" string in the owner's description field whenever
 * the list selection changes. A cleared selection yields null, which leaves the current text in
 * place.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DocumentationSelectionListener implements ListSelectionListener {

    private final CompletionPopup owner;

    DocumentationSelectionListener(CompletionPopup owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent event) {
        // The list must hold ModelElement5 items; any other type makes this cast throw
        // ClassCastException.
        ModelElement5 item = (ModelElement5) owner.list.getSelectedValue();
        if (item != null) {
            owner.description.setText(item.getStringOf("documentation"));
        }
    }
}
