package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener4 implements ActionListener {
    private final ProjectPanel owner;

    RefreshListener4(ProjectPanel owner) {
        this.owner = owner;
    }

    /**
     * The display mode is set first, and the refresh runs after it.
     */
    public void actionPerformed(ActionEvent event) {
        owner.setDisplayMode(2);
        owner.refresh();
    }
}
