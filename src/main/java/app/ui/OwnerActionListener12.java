/*
 * On every action event, tells the owning DiagramView3's diagramView to update; it holds no state
 * besides that owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener12 implements ActionListener {

    OwnerActionListener12(DiagramView3 diagramView12) {
        owner = diagramView12;
    }

    public void actionPerformed(ActionEvent e) {
        owner.diagramView.update();
    }
    private final DiagramView3 owner;
}
