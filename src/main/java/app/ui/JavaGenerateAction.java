/*
 * Action listener for the code generation panel that calls applyToOptions on the panel's options
 * editor, read at click time, and neither closes nor hides anything.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Apply button: writes the editor's values into the options and leaves the dialog open.
 */
class JavaGenerateAction implements ActionListener {
    private final CodeGenerationPanel owner;

    JavaGenerateAction(CodeGenerationPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.optionsEditor.applyToOptions();
    }
}
