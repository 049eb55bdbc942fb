package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener62 implements ActionListener {
    private final MainWindow owner;

    public void actionPerformed(ActionEvent evt) {
        // Opens the Save Template dialog on every action.
        owner.projectHandler.saveTemplate();
    }

    RefreshActionListener62(MainWindow owner) {
        this.owner = owner;
    }
}
