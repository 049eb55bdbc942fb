/*
 * Forwards every action event to the panel given at construction by calling its showAddMenu; the
 * event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddMenuActionListener implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        target.showAddMenu();
    }

    private final DiagramSyncPanel target;

    AddMenuActionListener(DiagramSyncPanel panel) {
        super();
        target = panel;
    }
}
