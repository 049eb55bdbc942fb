/*
 * Ignores the event and calls ShapePackPanel.addShape, so every source it is registered on adds a
 * shape in the same way.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Add button of the shape pack panel to the panel's addShape.
 */
class AddShapeListener implements ActionListener {
    private final ShapePackPanel owner;

    AddShapeListener(ShapePackPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.addShape();
    }
}
