/*
 * Relays any action event to the ColorCellEditor2 it was constructed with by calling
 * openFormatDialog; the event object is unused.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionHandler implements ActionListener {

    private final ColorCellEditor2 owner;

    public void actionPerformed(ActionEvent actionevent) {
        owner.openFormatDialog();
    }

    ToolbarActionHandler(ColorCellEditor2 colorediting0) {
        owner = colorediting0;
    }
}
