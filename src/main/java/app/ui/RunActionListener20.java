/*
 * On each action event, calls distributeRight on the diagram held by the owning menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener20 implements ActionListener {
    private final DiagramMenuBase owner;

    public void actionPerformed(ActionEvent actionEvent) {
        owner.diagram.distributeRight();
    }

    RunActionListener20(DiagramMenuBase owner) {
        this.owner = owner;
    }
}
