package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CountActionListener implements ActionListener {
    private final PluginPanel panel;

    @Override
    public void actionPerformed(ActionEvent event) {
        // Every action sets the plugin table's size to 1.
        this.panel.pluginTable.setSize(1);
    }

    CountActionListener(PluginPanel pluginPanel) {
        this.panel = pluginPanel;
    }
}
