/*
 * Forwards every action event to open() on the owning ToolMenu's project field, ignoring the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTriggerListener2 implements ActionListener {
     private final ToolMenu owner;

    ActionTriggerListener2(ToolMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent aetEvt) {
        owner.project.open();
    }
}
