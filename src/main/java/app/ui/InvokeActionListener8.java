/*
 * Forwards every action event to the owning TranslatorFrame's showProjectProperties, ignoring the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener8 implements ActionListener {
    private final TranslatorFrame owner;

    public void actionPerformed(ActionEvent e) {
        owner.showProjectProperties();
    }

    InvokeActionListener8(TranslatorFrame owner) {
        this.owner = owner;
    }
}
