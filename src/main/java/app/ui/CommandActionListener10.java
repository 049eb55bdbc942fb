/*
 * Action listener that forwards every action event to the owning selection dialog's acceptAndClose
 * and ignores the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener10 implements ActionListener {
    private final SelectionDialog owner;

    CommandActionListener10(SelectionDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.acceptAndClose();
    }

}
