/*
 * Action listener that ignores every event it gets.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener9 implements ActionListener {
    public void actionPerformed(ActionEvent ae) {
    }
}
