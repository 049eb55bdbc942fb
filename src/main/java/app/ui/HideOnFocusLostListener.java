/*
 * When a component loses focus, hides the root component that SwingUtilities.getRoot finds for it;
 * gaining focus does nothing.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.SwingUtilities;

class HideOnFocusLostListener implements FocusListener {
    public void focusLost(FocusEvent e) {
        SwingUtilities.getRoot(e.getComponent()).setVisible(false);
    }

    public void focusGained(FocusEvent e) {
    }

}
