package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Online Support: activates the owner's model (its support page) on any action; the event is ignored.
 */
class RefreshActionListener22 implements ActionListener {

    private final HelpMenu2 owner;

    public void actionPerformed(ActionEvent event) {
        owner.model.activate();
    }

    RefreshActionListener22( HelpMenu2 owner ) {
        this.owner = owner;
    }

}
