package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Displays the menu's current view for any action event.
 */
class ShowActionListener2 implements ActionListener {
    private final EditMenu2 target;

    public void actionPerformed(ActionEvent e) {
        target.getView().display();
    }

    ShowActionListener2(EditMenu2 target) {
        this.target = target;
    }
}
