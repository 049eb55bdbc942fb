/*
 * When an action fires, asks the owning panel's plugin table to move its selected rows by -1.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomResetListener3 implements ActionListener {
    private final app.ui.PluginPanel owner;
    ZoomResetListener3(app.ui.PluginPanel panel) {
        owner = panel;
    }
    public void actionPerformed(ActionEvent ievt) {
        owner.pluginTable.moveSelectedRows(-1);
    }
}
