/*
 * Asks the user for a name and adds an item with it, using the fixed argument 3, at the owner's
 * recorded click position; a cancelled or empty entry adds nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewCandidateListener2 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        String name = Dialogs.showInputDialog(null,
                "The name of new candidate item:", null);
        if (name == null || name.length() == 0) {
            return;
        }
        owner.desktop.addItemAt(name, 3,
                owner.getClickX(), owner.getClickY());
    }

    private final WindowLayoutMenu owner;

    NewCandidateListener2(WindowLayoutMenu owner) {
        this.owner = owner;
    }
}
