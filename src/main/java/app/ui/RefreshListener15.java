/*
 * Calls refreshContent on the PluginDetailsDialog it was built with, for every action event it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Close button of the plug-in details dialog.
 */
class RefreshListener15 implements ActionListener {
    private final PluginDetailsDialog dialog;

    RefreshListener15(PluginDetailsDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent event) {
        this.dialog.refreshContent();
    }
}
