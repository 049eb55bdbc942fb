/*
 * Action listener that ignores its event and calls resetEditor on the model of the CodeMenu it was
 * built with; that model is read again on every click.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the Java code options through the owning CodeMenu's model.
 */
class JavaOptionListener implements ActionListener {
    private final CodeMenu owner;

    JavaOptionListener(CodeMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // resetEditor -> MainController.generateJavaCodeDirect, which opens the code options dialog
        owner.model.resetEditor();
    }
}
