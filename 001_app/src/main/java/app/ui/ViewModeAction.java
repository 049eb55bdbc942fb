package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches the owner panel to view mode 2, then refreshes so the change shows.
 */
class ViewModeAction implements ActionListener {
    private final CodeGenerationOptionsPanel owner;

    ViewModeAction(CodeGenerationOptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.setViewMode(2);
        owner.refreshView();
    }
}
