/*
 * Forwards every action event to its owning FormatDialogFactory by calling loadFromSource,
 * ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate10 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        this.owner.loadFromSource();
    }

    ActionDelegate10(FormatDialogFactory dialog) {
        this.owner = dialog;
    }

    private final FormatDialogFactory owner;
}
