/*
 * Whenever text is inserted or removed while the owning pane's active flag is set, marks the Swing
 * document with the "modified" property and asks the pane to re-highlight its matches; attribute
 * changes do nothing.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

class ModifiedListener implements DocumentListener {
    private final SearchableTextPane component;

    @Override
    public void removeUpdate(DocumentEvent e) {
        if (component.active) {
            markModified(e);
        }
    }

    public void insertUpdate(DocumentEvent e) {
        if (component.active) {
            markModified(e);
        }
    }

    private void markModified(DocumentEvent e) {
        Document doc = e.getDocument();
        doc.putProperty("modified", Boolean.TRUE);
        component.highlightMatches();
    }

    public void changedUpdate(DocumentEvent e) {

    }

    public ModifiedListener(SearchableTextPane owner) {
        component = owner;
    }
}
