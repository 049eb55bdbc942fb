/*
 * Action listener that asks the shared HelpLauncher to show help for the label of its panel's
 * editor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportActionListener implements ActionListener {
    private final ConfigDialogPanel owner;

    ExportActionListener(ConfigDialogPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        HelpLauncher.getInstance().showHelp(owner.editor.getLabel());
    }
}
