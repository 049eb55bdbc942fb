/*
 * Forwards every action event to the owning panel's refreshSelection. The event itself is never
 * read, so every source triggers the same refresh.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate15 implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        owner.refreshSelection();
    }
    private final TypeSelectorPanel owner;
    ActionDelegate15(TypeSelectorPanel owner) {
        this.owner = owner;
    }
}
