/*
 * Switches the look and feel to the class named in the action command, then refreshes the demo
 * frame's component tree so it redraws; any failure only prints a stack trace.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

class LookAndFeelListener implements ActionListener {

    private final LookAndFeelDemoFrame component;

    LookAndFeelListener(LookAndFeelDemoFrame component) {
        this.component = component;
    }

    public void actionPerformed(ActionEvent event) {
        try {
            UIManager.setLookAndFeel(event.getActionCommand());
            SwingUtilities.updateComponentTreeUI(component);
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }
}
