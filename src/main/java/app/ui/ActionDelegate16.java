/*
 * Forwards every action event it receives to the main frame's openFile and ignores the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate16 implements ActionListener {
    private final MainFrame3 target;

    ActionDelegate16(MainFrame3 target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        this.target.openFile();
    }
}
