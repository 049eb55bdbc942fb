/*
 * Forwards each action event to the owning toolbar's frame, which shows its open-project dialog;
 * the event's contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener4 implements ActionListener {

    private final ProjectToolBar owner;

    public void actionPerformed(ActionEvent ae) {
        // Open Project button.
        owner.getFrame().showOpenProjectDialog();
    }

    ViewActionListener4(ProjectToolBar owner) {
        this.owner = owner;
    }
}
