/*
 * A menu listener that calls sameHeight on the owning menu's diagram; it does not read the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Align > Same Height.
 */
class ToolbarActionListener30 implements ActionListener {
    private final DiagramMenuBase owner;

    ToolbarActionListener30(DiagramMenuBase owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.diagram.sameHeight();
    }
}
