/*
 * On Enter, parses the owner's ratio field as a float and applies it to the owner.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ScaleKeyListener extends KeyAdapter
{
    private final ZoomControl owner;

    ScaleKeyListener(ZoomControl owner)
    {
        this.owner = owner;
    }

    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            try
            {
                float value = new Float (owner.ratioField.getText().trim()).floatValue();
                owner.applyRatio (value);
            }
            catch (Exception ex)
            {
                // On any failure, such as text that is not a number, the field is reset to the
                // current ratio and that ratio is applied again.
                owner.ratioField.setText ("" + owner.ratio);
                owner.applyRatio (owner.ratio);
            }
        }
    }
}
