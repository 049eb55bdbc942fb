/*
 * Calls importProject on its ProjectImportPanel each time the action fires; the event itself is
 * not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "..." button of the project import panel: lets the user choose the IDE project file.
 */
class ReloadListener implements ActionListener {
    private final ProjectImportPanel owner;

    ReloadListener(ProjectImportPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.importProject();
    }
}
