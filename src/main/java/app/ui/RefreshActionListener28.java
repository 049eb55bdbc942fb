/*
 * Action listener that tells its PluginPanel owner to remove the selected plugins each time it
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener28 implements ActionListener {
    private final PluginPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.removeSelectedPlugins();
    }

    RefreshActionListener28(PluginPanel owner) {
        this.owner = owner;
    }
}
