/*
 * Button handler that ignores its event and always opens the fixed Chapter5
 * stereotype-configuration page through the shared HelpLauncher.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the help topic on configuring stereotypes.
 */
class ConfigureStereotypesHelpListener implements ActionListener {
    private final OkCancelHelpDialog owner;

    ConfigureStereotypesHelpListener(OkCancelHelpDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        HelpLauncher.getInstance().showHelp("Chapter5\\Configuring_Stereotypes.htm");
    }
}
