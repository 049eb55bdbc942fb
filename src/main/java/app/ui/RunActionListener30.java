/*
 * Forwards each action event to the panel's moveRowsDown and ignores the event itself. The panel
 * is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener30 implements ActionListener {
    private final ParameterEditorPanel2 controller;

    public void actionPerformed(ActionEvent event) {
        this.controller.moveRowsDown();
    }

    RunActionListener30(ParameterEditorPanel2 controller){
        this.controller=controller;
    }
}
