package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener4 implements ActionListener {
    private final ProjectPanel owner;

    RefreshListener4(ProjectPanel owner) {
        this.owner = owner;
    }

    /**
     * Stores the cancel result 2 and then closes, like the other dialogs' cancel.
     */
    public void actionPerformed(ActionEvent event) {
        owner.setSpacing(2);
        owner.isSelectedState();
    }
}
