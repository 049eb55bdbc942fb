/*
 * Opens the owner panel's color chooser on a left-button double click; getClickCount() > 1 also
 * fires on triple and later clicks in a run.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickListener4 extends MouseAdapter {
    private final ColorSwatchPanel owner;

    DoubleClickListener4(ColorSwatchPanel owner) {
        this.owner = owner;
    }

    public void mouseClicked(MouseEvent event) {
        if (SwingUtilities.isLeftMouseButton(event) && event.getClickCount() > 1) {
            owner.chooseColor();
        }
    }
}
