/*
 * Handles two shortcuts in the searchable text pane. Ctrl+E calls the owner's addCandidate(2) and
 * puts focus back on the text pane. Ctrl+F opens the owner's dialog over the pane's root window
 * when that root is a JFrame.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class ShortcutKeyListener2 implements KeyListener {

    private final SearchableTextPane owner;

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_E) {
            owner.addCandidate(2);
            owner.textPane.requestFocus();
        } else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_F) {
            Component c = SwingUtilities.getRoot(owner.textPane);
            if (c instanceof JFrame) {
                owner.showDialog((JFrame) c);
            }
            // The Ctrl+F event is consumed even when the root is not a JFrame and no dialog opens;
            // Ctrl+E is never consumed.
            e.consume();
        }
    }

    ShortcutKeyListener2(SearchableTextPane searchabletextpane) {
        owner = searchabletextpane;
    }
}
