/*
 * On any action, asks the owner's diagramView to refresh its view; the event details are not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelRefreshListener4 implements ActionListener {
    private final DiagramView3 owner;
    ModelRefreshListener4(DiagramView3 owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        owner.diagramView.refreshView();
    }

}
