/*
 * Each action event from its control calls browseImageImage40 on the owning ShapeCreationPanel;
 * the event is not inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener16 implements ActionListener {
    private final ShapeCreationPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.browseImageImage40();
    }

    RefreshActionListener16(ShapeCreationPanel owner) {
        this.owner = owner;
    }
}
