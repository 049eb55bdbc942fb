/*
 * Action listener that, on any action event, tells the plugin panel it was built with to remove
 * its selected plugins.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener11 implements ActionListener {

    ExecuteActionListener11(PluginPanel pluginpanel) {
        panel = pluginpanel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        panel.removeSelectedPlugins();
    }

    private final PluginPanel panel;
}
