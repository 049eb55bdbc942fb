/*
 * Forwards every action event to the owner's diagramView.execute; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener2 implements ActionListener {
    private final DiagramView3 owner;

    public void actionPerformed(ActionEvent e) {
        owner.diagramView.execute();
    }

    OwnerActionListener2(DiagramView3 owner) {
        this.owner = owner;
    }
}
