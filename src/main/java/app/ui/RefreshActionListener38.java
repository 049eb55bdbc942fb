/*
 * Runs the panel's applyToConnectors on every action it receives, ignoring the event itself; the
 * panel is fixed at construction and cannot change.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener38 implements ActionListener {
    
    private final ConnectPointStylePanel panel;

    // ---------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
        panel.applyToConnectors();
    } //: actionPerformed ()
    
    // ---------------------------------------------------------------
    RefreshActionListener38(ConnectPointStylePanel panel) {
        this.panel = panel;
    } //: RefreshActionListener38 (..)
    
} //: RefreshActionListener38
