/*
 * On each action, shows or hides the preview dialog's navigation pane to match whether its nav
 * pane button is selected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleListener implements ActionListener {
    private final PreviewDialog2 owner;public void actionPerformed(final ActionEvent event) {
        owner.showNav(owner.navPaneButton.isSelected());
    }

    ToggleListener(PreviewDialog2 dialog) {
        owner = dialog;
    }
}
