/*
 * Opens help for the owning panel's title when an action fires; a null or empty title does
 * nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyTextListener implements ActionListener {
    private final DialogButtonPanel owner;

    public void actionPerformed(ActionEvent e) {
        if (owner.title != null && owner.title.length() != 0) {
            HelpLauncher.getInstance().showHelp(owner.title);
        }
    }

    CopyTextListener(DialogButtonPanel help) {
        owner = help;
    }
}
