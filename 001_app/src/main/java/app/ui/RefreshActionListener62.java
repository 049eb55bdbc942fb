package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener62 implements ActionListener {
    private final MainWindow owner;

    public void actionPerformed(ActionEvent evt) {
        // Reloads the main window's model on every action.
        owner.model.refresh();
    }

    RefreshActionListener62(MainWindow owner) {
        this.owner = owner;
    }
}
