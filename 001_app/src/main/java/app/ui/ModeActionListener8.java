package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener8 implements ActionListener {
    private final LayoutConfigPanel owner;

    /**
     * Switches the owner to mode 2, then refreshes so the view shows it.
     */
    public void actionPerformed(ActionEvent e) {
        owner.setMode(2);
        owner.refresh();
    }

    ModeActionListener8(LayoutConfigPanel owner) {
        this.owner = owner;
    }
}
