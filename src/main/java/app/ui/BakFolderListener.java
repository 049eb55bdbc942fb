/*
 * Turns the backup choice shown in a panel's combo box into a numeric mode on that panel's model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BakFolderListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        Object resolution = this.panel.actionChooser.getSelectedItem();

        // Items are compared with translated labels, so matching follows the current language: the
        // bak-folder label gives mode 0, the None label gives mode 1, and any other item leaves
        // the mode unchanged.
        if (resolution.equals(LanguageManager.getInstance()
                                                 .translate("To \"bak\" folder"))) {
            this.panel.model.onModeChanged(0);
        } else if (resolution.equals(LanguageManager.getInstance()
                                                        .translate("None"))) {
            this.panel.model.onModeChanged(1);
        }
    }

    BakFolderListener(BackupOptionsPanel panel) {
        this.panel = panel;
    }

    private final BackupOptionsPanel panel;
}
