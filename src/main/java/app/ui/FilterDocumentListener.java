package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class FilterDocumentListener implements DocumentListener {
    private final ClassSelectionMenu owner;
    private final JTextField textField;
    private final Vector items;
    private final JList list;

    public void removeUpdate(DocumentEvent e) {
        applyFilter();
    }

    /**
     * Selects the first item, in vector order, whose name starts with the typed text, ignoring
     * case and surrounding blanks. Typing " Ab" selects "About" when it comes before "abc". Blank
     * text leaves the selection unchanged, and no match clears it.
     */
    private void applyFilter() {
        String prefix = textField.getText().trim().toLowerCase();
        ModelElement5 match = null;

        if (prefix.length() > 0) {
            // Get the size of the list
            int size = items.size();

            // Create an array of elements in the list
            ModelElement5[] elements = new ModelElement5[size];

            items.toArray(elements);

            // Loop over all the elements in the list
            for (int i = 0; match == null && i < size; i++) {
                ModelElement5 element = elements[i];

                if (element != null) {
                    String name = element.getName();

                    // If the name starts with the prefix, we found the
                    // match and the loop ends
                    if ((name != null) &&
                            name.toLowerCase().startsWith(prefix)) {
                        match = element;
                    }
                }
            }

            // Select the match, or clear the selection if there is none
            if (match == null) {
                list.clearSelection();
            } else {
                // True scrolls the list so the match is visible.
                list.setSelectedValue(match, true);
            }
        }
    }

    public void insertUpdate(DocumentEvent e) {
        applyFilter();
    }

    /**
     * Attribute changes do not alter the text, so nothing is refiltered.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    FilterDocumentListener(ClassSelectionMenu owner, JTextField textField, Vector items, JList list) {
        this.owner = owner;
        this.textField = textField;
        this.items = items;
        this.list = list;
    }
}
