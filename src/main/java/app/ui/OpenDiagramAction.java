/*
 * Action listener that, when fired, asks the shared HelpLauncher to show help for the label of its
 * owning CodeGenerationPanel's options editor. The event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDiagramAction
        implements ActionListener {
    private final CodeGenerationPanel owner;

    OpenDiagramAction(CodeGenerationPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        HelpLauncher.getInstance().
                showHelp(
                        owner.optionsEditor.getLabel()
                );
    }

}
