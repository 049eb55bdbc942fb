package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toolbar action of the code model frame: exports the launcher's model again.
 */
class UpdateModelToolbarAction implements ActionListener {
    private final AppLauncher owner;

    UpdateModelToolbarAction(AppLauncher owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.refresh();
    }
}
