/*
 * On Enter, reads column and row numbers from the dialog's text fields and moves the dialog's grid
 * to that position.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyAdapter extends KeyAdapter {
    private final CoordinateInputPanel dialog;

    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            // Text that is not a whole number, blank text included, makes the Integer constructor
            // throw; the key press is then ignored and the grid is left unchanged.
            try {
                int column =
                        new Integer(dialog.columnField.getText().trim());
                int row = new Integer(dialog.rowField.getText().trim());
                // setPosition takes the row first.
                dialog.grid.setPosition(row,column);
            }
            catch(NumberFormatException nfe) {
            }
        }
    }

    EnterKeyAdapter(CoordinateInputPanel dialog) {
        this.dialog = dialog;
    }
}
