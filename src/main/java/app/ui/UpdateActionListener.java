/*
 * Action listener that calls update on the ToolMenu's project each time it fires, ignoring the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateActionListener implements ActionListener {
    private final ToolMenu panel;

    UpdateActionListener(ToolMenu p) {
        super();
        panel = p;
    }

    public void actionPerformed(ActionEvent e) {
        panel.project.update();
    }
}
