/*
 * Answers any action by calling distributeHorizontally on the diagram held by the owning menu,
 * read at the time of each event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener10 implements ActionListener {
    private final DiagramMenuBase owner;

    public void actionPerformed(ActionEvent actionEvent) {
        owner.diagram.distributeHorizontally();
    }

    OwnerActionListener10(DiagramMenuBase owner) {
        this.owner = owner;
    }
}
