/*
 * Mouse listener that calls chooseColor on the owning ColorPickerField when the left button is
 * double clicked.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickAdapter2 extends MouseAdapter {
     private final ColorPickerField owner;

    DoubleClickAdapter2(ColorPickerField owner) {
        this.owner = owner;
    }

    /** Reacts to a left-button double click. */
    public void mouseClicked(MouseEvent event) {
        // A click count above 1 also accepts triple and later clicks of the same burst.
        if (SwingUtilities.isLeftMouseButton(event) && event.getClickCount() > 1)
            owner.chooseColor();
    }
}
