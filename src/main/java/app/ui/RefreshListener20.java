/*
 * Calls the owner's moveUp on every action, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener20 implements ActionListener {
    private final AttributeEditorPanel owner;

    RefreshListener20(AttributeEditorPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.moveUp();
    }
}
