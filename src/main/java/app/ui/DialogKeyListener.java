/*
 * Lets the delete confirmation dialog be answered from the keyboard. It writes the answer to a
 * static field on DeleteConfirmDialog, so the value is still there after the window is hidden and
 * is shared by all instances. Keys other than these four do nothing.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.SwingUtilities;

class DialogKeyListener implements KeyListener {
    // KeyListener methods
    // Y, A, N and L store the results 0 to 3 and hide the dialog
    public void keyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_Y) {
            // The event source must be a Component. Its top-level root is hidden with
            // setVisible(false), not disposed, so it can be shown again.
            Component c = (Component)e.getSource();
            DeleteConfirmDialog.selectedResult = 0;
            SwingUtilities.getRoot(c).setVisible(false);
        } else if(e.getKeyCode() == KeyEvent.VK_A) {
            Component c = (Component)e.getSource();
            DeleteConfirmDialog.selectedResult = 1;
            SwingUtilities.getRoot(c).setVisible(false);
        } else if(e.getKeyCode() == KeyEvent.VK_N) {
            Component c = (Component)e.getSource();
            DeleteConfirmDialog.selectedResult = 2;
            SwingUtilities.getRoot(c).setVisible(false);
        } else if(e.getKeyCode() == KeyEvent.VK_L) {
            Component c = (Component)e.getSource();
            DeleteConfirmDialog.selectedResult = 3;
            SwingUtilities.getRoot(c).setVisible(false);
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }
}
