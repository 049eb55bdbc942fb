/*
 * Opens the owner panel's options dialog each time the action fires; the panel is fixed at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener13 implements ActionListener {
    private final CodeGenerationPanel owner;

    public void actionPerformed(ActionEvent param) {
        owner.showOptionsDialog();
    }

    /**
     * Creates a new RunActionListener13 object.
     */
    RunActionListener13(CodeGenerationPanel owner) {
        super();
        this.owner = owner;
    }
}
