/*
 * A menu listener that calls distributeTop on the owning menu's diagram; it does not read the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Distribute > By Top Edges.
 */
class ToolbarActionHandler2 implements ActionListener {
    private final DiagramMenuBase owner;

    ToolbarActionHandler2(DiagramMenuBase owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.diagram.distributeTop();
    }
}
