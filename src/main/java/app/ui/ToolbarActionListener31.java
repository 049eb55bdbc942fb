/*
 * Opens help for the owning panel's options panel, passing that panel's label to the shared
 * HelpLauncher when an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener31 implements ActionListener {
    private final ReverseOptionsPanel owner;
    ToolbarActionListener31(ReverseOptionsPanel panel) {
        owner = panel;
    }
    public void actionPerformed(ActionEvent ae) {
        HelpLauncher.getInstance().showHelp(owner.optionsPanel.getLabel());
    }
}
