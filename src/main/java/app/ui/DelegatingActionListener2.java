/*
 * Forwards every action event to the target's execute method; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener2 implements ActionListener {
    private final Callback3 target;

    public void actionPerformed(ActionEvent e) {
        target.execute();
    }

    DelegatingActionListener2(Callback3 target) {
        this.target = target;
    }
}
