/*
 * Swing action listener that, on any action event, asks its menu to confirm and then delete.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder13 implements ActionListener {
    private final ModelMenu2 target;

    public void actionPerformed(ActionEvent e) {
        target.confirmAndDelete();
    }

    ActionForwarder13(ModelMenu2 target) {
        this.target = target;
    }
}
