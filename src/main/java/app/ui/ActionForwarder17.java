/*
 * Forwards every action event it receives, unchanged, to the onHelp method of the
 * FormDiagramDialog given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder17 implements ActionListener {
    private final FormDiagramDialog owner;

    public void actionPerformed(ActionEvent event) {
        owner.onHelp(event);
    }

    ActionForwarder17(FormDiagramDialog owner) {
        this.owner = owner;
    }
}
