/*
 * Runs the panel's saveAndReset on every action it receives, ignoring the event; the target panel
 * is set once in the constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener13 implements ActionListener {
    
    private final UseCaseSchedulingPanel panel;

    // ---------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
        panel.saveAndReset();
    } //: actionPerformed ()
    
    // ---------------------------------------------------------------
    ResetActionListener13(UseCaseSchedulingPanel panel) {
        this.panel = panel;
    } //: ResetActionListener13 (..)

} //: ResetActionListener13
