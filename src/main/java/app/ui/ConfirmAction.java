/*
 * Button listener that, on any action event, calls applyElementName on the owning
 * NameElementPanel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmAction implements ActionListener{
    private final NameElementPanel owner;

    ConfirmAction(NameElementPanel aOwner) {
        owner = aOwner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.applyElementName();
    }
}
