/*
 * Reacts to edits in a type-ahead tree's editor by resizing the editor and then searching for a
 * matching row.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class NameChangeListener2 implements DocumentListener {
    private final TypeAheadTree owner;

    public void removeUpdate(DocumentEvent event) {


        owner.resizeEditor();

        // Tries a case-sensitive match first and retries case-insensitively only if that fails.
        if (!owner.hasMatchingRow(true)) {
            owner.hasMatchingRow(false);
        }
    }

    NameChangeListener2(TypeAheadTree owner) {
        this.owner = owner;
    }

    public void insertUpdate(DocumentEvent event) {

        // Same steps as removeUpdate, so typing and deleting both trigger the two-pass search.
        owner.resizeEditor();

        if (!owner.hasMatchingRow(true)) {
            owner.hasMatchingRow(false);
        }
    }

    /**
     * Fires only for attribute changes, which leave the typed text unchanged.
     */
    public void changedUpdate(DocumentEvent event) {
    }

}
