package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks for a name and adds a new candidate item at the owner's click position.
 * @see WindowLayoutMenu
 */
class NewCandidateListener implements ActionListener {
    private final WindowLayoutMenu owner;

    public void actionPerformed(ActionEvent e) {
        String name = Dialogs.showPrefilledInputDialog(null, "The name of new candidate item:", null);
        // Cancel gives null, and that or empty input adds nothing. Whitespace-only names are
        // accepted.
        if (name != null && name.length() != 0) {
            // The item is placed at the position the owner recorded for the last click.
            owner.desktop.addItemAt(name, 2, owner.getClickX(), owner.getClickY());
        }

    }

    NewCandidateListener(WindowLayoutMenu owner) {
        this.owner = owner;
    }
}
