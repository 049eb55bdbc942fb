package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener implements ActionListener {
    private final HelpMenu2 owner;

    /**
     * Every action applies the owner's model, and the event is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        owner.model.apply();
    }

    ApplyActionListener(HelpMenu2 owner) {
        this.owner = owner;
    }
}
