/*
 * On any action event, tells the owning menu's diagram to align its shapes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetAction3 implements ActionListener{
    private final DiagramMenuBase owner;

    public void actionPerformed(ActionEvent e) {
        owner.diagram.alignShapes();
    }

    ResetAction3(DiagramMenuBase aOwner) {
        owner = aOwner;
    }
}
