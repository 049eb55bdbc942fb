/*
 * Action listener bound to a ProjectPropertiesPanel2 that calls the panel's onCancel with the
 * received event on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event on to the owner's onCancel handler.
 */
class EventForwardingListener7 implements ActionListener {
    private final ProjectPropertiesPanel2 owner;

    public void actionPerformed(ActionEvent event) {
        owner.onCancel(event);
    }

    EventForwardingListener7(ProjectPropertiesPanel2 owner) {
        this.owner = owner;
    }
}
