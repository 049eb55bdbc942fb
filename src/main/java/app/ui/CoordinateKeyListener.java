/*
 * On Enter, parses both ZoomControl fields as integers and applies them with applyGrid. Any
 * failure restores both fields from the owner's rows and columns.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CoordinateKeyListener extends KeyAdapter
{
    private final ZoomControl owner;

    public void keyPressed(KeyEvent event)
    {
        // Only the Enter key applies the values.
        if(event.getKeyCode() != KeyEvent.VK_ENTER)
            return;
        try
        {
            Integer i = new Integer(owner.pagesField.getText().trim());
            Integer j = new Integer(owner.widthField.getText().trim());
            // The width field's value is passed first and the pages field's value second.
            owner.applyGrid(j.intValue(), i.intValue());
        }
        catch(Exception exception)
        {
            // This also catches exceptions thrown inside applyGrid.
            owner.pagesField.setText(owner.rows + "");
            owner.widthField.setText(owner.columns + "");
            return;
        }
    }

    CoordinateKeyListener(ZoomControl zoomcontrol)
    {
        owner = zoomcontrol;
    }
}
