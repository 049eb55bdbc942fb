/*
 * Mouse listener that opens its ColorCellEditor2 owner's format dialog on every mouse click it
 * receives.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SwatchMouseListener extends MouseAdapter {
    private final ColorCellEditor2 owner;

        public void mouseClicked(MouseEvent e) {
            owner.openFormatDialog();
        }

    SwatchMouseListener(ColorCellEditor2 owner0) {
        owner = owner0;
    }
}
