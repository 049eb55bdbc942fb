package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener53 implements ActionListener {

    private final EditMenu owner;

    /**
     * Invoked when an action occurs.
     *
     * @param event ActionEvent
     * @nowarn
     */
    public void actionPerformed(ActionEvent event) {
        // Every action event triggers the edit menu's delete, and the event itself is ignored.
        owner.delete();
    }

    RefreshActionListener53(EditMenu owner) {
        this.owner = owner;
    }
}
