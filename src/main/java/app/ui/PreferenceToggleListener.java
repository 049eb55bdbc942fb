/*
 * Stores a check box menu item's state as the show-notes setting, then refreshes the log panel's
 * list. The event source must be a JCheckBoxMenuItem.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class PreferenceToggleListener implements ActionListener {
    private final LogPanel panel;

    PreferenceToggleListener(LogPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem item = (JCheckBoxMenuItem) e.getSource();
        SettingsAccess.getInstance().setShowNotes(item.isSelected());
        panel.logList.updateUI();
    }
}
