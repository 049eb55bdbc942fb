/*
 * Handles any action event by building the owning menu's project, without looking at the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder9 implements ActionListener {
    private final BuildMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.project.build();
    }

    ActionForwarder9(BuildMenu owner) {
        this.owner = owner;
    }
}
