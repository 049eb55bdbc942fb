/*
 * Calls accept on the LanguageNameDialog it was built with for each action event, whatever the
 * event's source or command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles events when the user accepts this dialog.
 */
class RunActionListener27 implements ActionListener {

    private final LanguageNameDialog controller;

    public void actionPerformed(ActionEvent e) {
        controller.accept();
    }

    RunActionListener27(LanguageNameDialog controller) {
        this.controller = controller;
    }
}
