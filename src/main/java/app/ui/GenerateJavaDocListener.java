/*
 * Action listener that, on any action, calls applySettings with the text "Generate JavaDoc" on the
 * CodeGenPreferencesPanel given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenerateJavaDocListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        owner.applySettings("Generate JavaDoc");
    }

    GenerateJavaDocListener(CodeGenPreferencesPanel owner) {
        this.owner = owner;
    }

    private final CodeGenPreferencesPanel owner;
}
