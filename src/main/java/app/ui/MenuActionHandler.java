/*
 * Turns an action event from the edit menu into a delete call on a fresh DiagramActions bound to
 * the owner's frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionHandler implements ActionListener {
    private final EditMenu2 owner;

    /**
     * Delete: deletes the active diagram's selection.
     */
    public void actionPerformed(ActionEvent event) {
        // A new DiagramActions is built on each event, so it uses whatever frame the owner returns
        // at that moment.
        new DiagramActions(owner.getFrame()).delete();
    }

    MenuActionHandler(EditMenu2 owner) {
        this.owner = owner;
    }
}
