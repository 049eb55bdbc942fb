package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener implements ActionListener {
    private final HelpMenu2 owner;

    /**
     * Every action runs the feedback entry (close) of the owner's model; the event is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        owner.model.close();
    }

    ApplyActionListener(HelpMenu2 owner) {
        this.owner = owner;
    }
}
