/*
 * Button listener that keeps the editor panel it was built with and calls its moveDown on every
 * click, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Move Down button of AttributeEditorPanel (the Move Up one is RefreshListener20).
 */
class AttributeMoveDownListener implements ActionListener {
    private final AttributeEditorPanel owner;

    AttributeMoveDownListener(AttributeEditorPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.moveDown();
    }
}
