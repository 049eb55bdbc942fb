/*
 * Action listener created with a CodeSynchronizer; its actionPerformed takes no action on any
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener7 implements ActionListener {
    private final CodeSynchronizer owner;

    public void actionPerformed(ActionEvent e) {

    }

    NoOpActionListener7(CodeSynchronizer owner) {
        this.owner = owner;
    }
}
