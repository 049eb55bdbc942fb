/*
 * Keeps at most one BevelButton highlighted in a fixed gray. A click highlights the clicked button
 * and gives the previous one back its parent's background. setPending records a button,
 * highlighting it at once only when nothing is highlighted yet; refresh applies it.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class SelectionHighlighter implements MouseListener {
    private BevelButton pending;
    private static final Color HIGHLIGHT_COLOR = new Color(159,159,159);
    private BevelButton highlighted;

    public void refresh() {
       highlight(pending);

    }

    public void mouseExited(java.awt.event.MouseEvent e) {}

    public void mouseReleased(java.awt.event.MouseEvent e) {
    }
     public void setPending(BevelButton button) {
        this.pending = button;
        if (highlighted == null) highlight(pending);
     }

      public void mousePressed(java.awt.event.MouseEvent e) {
    }

    public void mouseClicked(java.awt.event.MouseEvent e) {
        highlight((BevelButton) e.getSource());

    }

    public void mouseEntered(java.awt.event.MouseEvent e) {}

    /**
     * Highlighting the same button again does nothing. The button must be non-null, and the
     * previously highlighted one must still have a parent.
     */
    public void highlight(BevelButton button) {
        if (highlighted != button) {
            if (highlighted != null) {
                highlighted.setBackground(highlighted.getParent().getBackground());
            }
            highlighted = button;
            button.setBackground(HIGHLIGHT_COLOR);
        }
    }
}
