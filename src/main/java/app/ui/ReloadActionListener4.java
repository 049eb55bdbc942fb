/*
 * For every action event, calls confirmEdit on the model field of the owning CodeMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reverses Java code through the owning CodeMenu's model.
 */
class ReloadActionListener4 implements ActionListener {
    private final CodeMenu owner;

    ReloadActionListener4(CodeMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.model.confirmEdit();
    }
}
