/*
 * Key listener that, when Enter is pressed, reads column and row numbers from the editor's two
 * text fields and passes them to the slider menu item.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/*package*/ class EnterKeyListener extends KeyAdapter {
    private final PositionEditor owner;

    EnterKeyListener(PositionEditor d) {
        this.owner = d;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // do the positioning
            try {
                // Surrounding spaces are trimmed, so " 7 " gives 7. Empty or non-numeric text
                // throws NumberFormatException, which is swallowed and leaves the values
                // unchanged. setValues takes the row first.
                int col = new Integer(owner.columnField.getText().trim()).intValue();
                int row = new Integer(owner.rowField.getText().trim()).intValue();
                owner.sliderMenuItem.setValues(row, col);
            } catch (NumberFormatException nfe) {
                // just ignore the failure
            }
        }
    }
}
