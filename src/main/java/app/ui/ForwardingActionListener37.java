/*
 * Passes each action event on to the action listener held by the owner's owner, and does nothing
 * while that listener is null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener37 implements ActionListener {
    private final BevelButton2 owner;

    public void actionPerformed(ActionEvent e) {
        if (owner.owner.actionListener != null) {
            owner.owner.actionListener.actionPerformed(e);
        }
    }

    ForwardingActionListener37(BevelButton2 owner) {
        this.owner = owner;
    }
}
