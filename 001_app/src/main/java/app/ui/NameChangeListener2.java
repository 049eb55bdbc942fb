package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class NameChangeListener2 implements DocumentListener {
    private final TypeAheadTree owner;

    public void removeUpdate(DocumentEvent event) {


        owner.resizeEditor();

        // Tries access$400 with true first and retries with false only if that returns false.
        if (!TypeAheadTree.access$400(owner, true)) {
            TypeAheadTree.access$400(owner, false);
        }
    }

    NameChangeListener2(TypeAheadTree owner) {
        this.owner = owner;
    }

    public void insertUpdate(DocumentEvent event) {

        owner.resizeEditor();

        if (!TypeAheadTree.access$400(owner, true)) {
            TypeAheadTree.access$400(owner, false);
        }
    }

    /**
     * Attribute changes do not alter the text, so nothing is done.
     */
    public void changedUpdate(DocumentEvent event) {
    }

}
