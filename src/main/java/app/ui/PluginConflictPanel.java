/*
 * One-column panel of four translated labels for a plug-in replace prompt, naming each plug-in and
 * its version.
 */
package app.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asks whether an installed plug-in is to be replaced by the one being imported, showing both.
 */
class PluginConflictPanel extends JPanel {
    PluginConflictPanel(SettingsCopy installed, ElementInfo3 imported) {
        // Zero rows with one column gives a single column with as many rows as there are labels.
        super(new GridLayout(0, 1));
        LanguageManager mgr = LanguageManager.getInstance();
        add(new JLabel(mgr.translate("A plug-in with the same ID is installed already.")));
        // Only the fixed words are translated; the name and version are shown as given, joined by
        // single spaces.
        add(new JLabel(mgr.translate("Installed:") + " " + installed.getName() + " " + installed.getVersion()));
        add(new JLabel(mgr.translate("Imported:") + " " + imported.getName() + " " + imported.getVersion()));
        add(new JLabel(mgr.translate("Do you want to replace it?")));
    }
}
