/*
 * Keeps an EditableLabel's label and text field at the owner's size: each resize copies the
 * owner's size onto both, and move, show and hide events do nothing.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeSyncListener implements ComponentListener {
    public void componentMoved(ComponentEvent event) {
    }

    public void componentResized(ComponentEvent e) {
        owner.label.setSize(owner.getSize());
        owner.textField.setSize(owner.getSize());
    }

    public void componentShown(ComponentEvent event) {
    }

    public void componentHidden(ComponentEvent event) {
    }

    private final EditableLabel owner;

    ResizeSyncListener(EditableLabel label) {
        owner = label;
    }
}
