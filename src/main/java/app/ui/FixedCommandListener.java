/*
 * Action listener that, on any action, asks the host menu's diagram to reset the property named by
 * a fixed key, ignoring the event's own command string.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FixedCommandListener implements ActionListener {
    private final TableRowPopupMenu host;

    FixedCommandListener(TableRowPopupMenu host) {
        this.host = host;
    }
    public void actionPerformed(ActionEvent e) {
        host.diagram.firePropertyReset("12SqDg");
    }
}
