/*
 * Calls updateUI on the tree when Ctrl+R is pressed; every other key event is ignored.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Listener for the control-R
 */
class ReloadKeyListener implements KeyListener {

    private final ExpandableTree panel;

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    ReloadKeyListener(ExpandableTree expandableTree) {
        panel = expandableTree;
    }

    public void keyPressed(KeyEvent e) {
        // The check is done on key press, where the key code is set; keyTyped events carry no VK_R
        // key code.
        if (e.getKeyCode() == KeyEvent.VK_R && e.isControlDown()) {
            panel.updateUI();
        }
    }
}
