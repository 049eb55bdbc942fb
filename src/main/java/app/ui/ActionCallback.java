/*
 * Forwards every action event to the owning WelcomeDialog's dismissWithOk, ignoring the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCallback implements ActionListener {
     private final WelcomeDialog owner;

    ActionCallback(WelcomeDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.dismissWithOk();
    }
}
