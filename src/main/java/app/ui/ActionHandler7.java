/*
 * Action listener that, on any action event, calls alignHorizontal on the diagram held by its
 * DiagramMenuBase owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler7 implements ActionListener {
    private final DiagramMenuBase owner;

    public void actionPerformed(ActionEvent e) {
        owner.diagram.alignHorizontal();
    }

    ActionHandler7(DiagramMenuBase owner) {
        this.owner = owner;
    }
}
