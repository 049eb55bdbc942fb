/*
 * Calls alignLeft on the owner's diagram on every action, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenJActionListener implements ActionListener {
    private final DiagramMenuBase owner;

    public void actionPerformed(ActionEvent e) {
        owner.diagram.alignLeft();
    }

    OpenJActionListener(DiagramMenuBase owner) {
        this.owner = owner;
    }
}
