package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CountActionListener implements ActionListener {
    private final PluginPanel panel;

    @Override
    public void actionPerformed(ActionEvent event) {
        // Every action moves the selected plug-ins down one row.
        this.panel.pluginTable.moveSelectedRows(1);
    }

    CountActionListener(PluginPanel pluginPanel) {
        this.panel = pluginPanel;
    }
}
