/*
 * Casts the menu's element to ClassProperties and fires a background-changed event that carries a
 * fixed command string, so the element must be a ClassProperties for the cast to succeed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks for the class's generalizations to be synchronized with the model ("9syGn"), through the
 * element's background-changed event like the menu's other synchronize items.
 */
class ReferenceLinkListener implements ActionListener {
    private final ClassPopupMenu owner;

    ReferenceLinkListener(ClassPopupMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        ((ClassProperties)this.owner.element).fireBackgroundChanged("9syGn");
    }
}
