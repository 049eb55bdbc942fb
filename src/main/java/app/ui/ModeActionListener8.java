package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener8 implements ActionListener {
    private final LayoutConfigPanel owner;

    /**
     * Sets the cancel result 2 on the owner before the dialog closes.
     */
    public void actionPerformed(ActionEvent e) {
        owner.setSpacing(2);
        owner.isSelectedState();
    }

    ModeActionListener8(LayoutConfigPanel owner) {
        this.owner = owner;
    }
}
