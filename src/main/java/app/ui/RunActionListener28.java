/*
 * Calls removeSelectedTheme on its GradientFillPanel owner for every action event; the event is
 * never inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener28 implements ActionListener {
    private final GradientFillPanel owner;

    public void actionPerformed(ActionEvent e) {
        owner.removeSelectedTheme();
    }

    RunActionListener28(GradientFillPanel owner) {
        this.owner = owner;
    }
}
