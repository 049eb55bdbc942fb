package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener4 implements ActionListener {
    private final MessageSequencePanel owner;

    OwnerActionListener4(MessageSequencePanel owner) {
        this.owner = owner;
    }

    /**
     * Every action is forwarded to owner.moveDown, and the event itself is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        owner.moveDown();
    }
}
