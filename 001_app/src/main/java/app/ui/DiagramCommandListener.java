package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramCommandListener
        implements ActionListener {
    private final EditMenu2 owner;

    /**
     * Any action reloads all of the owner's resources, and the event is not inspected.
     */
    public void actionPerformed(ActionEvent event) {
        owner.getResources().reloadAll();
    }

    DiagramCommandListener(EditMenu2 owner) {
        this.owner = owner;
    }
}
