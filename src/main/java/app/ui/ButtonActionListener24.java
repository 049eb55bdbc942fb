/*
 * Calls moveValuesToSelection on its ParameterEditorPanel owner for every action event; the event
 * itself is never inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener24 implements ActionListener {
    private final ParameterEditorPanel owner;

    ButtonActionListener24(ParameterEditorPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.moveValuesToSelection();
    }
}
