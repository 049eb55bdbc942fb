/*
 * Action listener that calls the owning main frame's exportJpeg on every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener6 implements ActionListener {
    private final MainFrame3 owner;

    ExecuteActionListener6(MainFrame3 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.exportJpeg();
    }

}
