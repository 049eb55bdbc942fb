/*
 * Action listener that forwards every action event to its TabbedPanel owner's onLayoutChanged
 * method, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideMessageListener implements ActionListener {
    private final TabbedPanel owner;
        
    public void actionPerformed(ActionEvent event) {
            owner.onLayoutChanged();
        }

    HideMessageListener(TabbedPanel owner0) {
        owner = owner0;
    }
}
