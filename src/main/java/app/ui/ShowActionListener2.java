package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copy: copies the active diagram's selection to the clipboard.
 */
class ShowActionListener2 implements ActionListener {
    private final EditMenu2 target;

    public void actionPerformed(ActionEvent e) {
        target.getFrame().getDesktop().copySelection(0);
    }

    ShowActionListener2(EditMenu2 target) {
        this.target = target;
    }
}
