/*
 * Adds letter shortcuts to a Dialogs option dialog. On a key press it checks the dialog's option
 * type, sets the matching value and hides the dialog. Key release and key typed events are
 * ignored. Keys that do not match the option type leave the dialog as it is.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JOptionPane;

class OptionDialogKeyHandler implements KeyListener
{
    private Dialogs dialog;

    public OptionDialogKeyHandler(Dialogs dialog)
    {
        this.dialog = dialog;
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
        // Values follow JOptionPane's option order: 0 for yes or OK, 1 for no, 2 for cancel.
        int style = this.dialog.getOptionType();
        if (style == JOptionPane.YES_NO_CANCEL_OPTION)
        {
            if (e.getKeyCode() == KeyEvent.VK_Y)
            {
                this.dialog.setValue(new Integer(0));
                this.dialog.setVisible(false);
            }
            else if (e.getKeyCode() == KeyEvent.VK_N)
            {
                this.dialog.setValue(new Integer(1));
                // No and Cancel also reset the input value to UNINITIALIZED_VALUE; Yes and OK
                // leave the input value as it is.
                this.dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                this.dialog.setVisible(false);
            }
            else if (e.getKeyCode() == KeyEvent.VK_C)
            {
                this.dialog.setValue(new Integer(2));
                this.dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                this.dialog.setVisible(false);
            }
        }
        else if (style == JOptionPane.YES_NO_OPTION)
        {
            if (e.getKeyCode() == KeyEvent.VK_Y)
            {
                this.dialog.setValue(new Integer(0));
                this.dialog.setVisible(false);
            }
            else if (e.getKeyCode() == KeyEvent.VK_N)
            {
                this.dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                this.dialog.setValue(new Integer(1));
                this.dialog.setVisible(false);
            }
        }
        else if (style == JOptionPane.OK_CANCEL_OPTION)
        {
            // OK/Cancel dialogs answer only to O and C; Y and N do nothing here.
            if (e.getKeyCode() == KeyEvent.VK_O)
            {
                this.dialog.setValue(new Integer(0));
                this.dialog.setVisible(false);
            }
            else if (e.getKeyCode() == KeyEvent.VK_C)
            {
                this.dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                this.dialog.setValue(new Integer(2));
                this.dialog.setVisible(false);
            }
        }
        else if (style == JOptionPane.DEFAULT_OPTION)
        {
            // Default dialogs answer only to O. They close when there is no options array or when
            // it holds at most one button; with two or more buttons the key is ignored.
            if (e.getKeyCode() == KeyEvent.VK_O)
            {
                Object[] buttons = this.dialog.getOptions();
                if (buttons != null)
                {
                    if (buttons.length <= 1)
                    {
                        this.dialog.setValue(new Integer(0));
                        this.dialog.setVisible(false);
                    }
                }
                else
                {
                    this.dialog.setValue(new Integer(0));
                    this.dialog.setVisible(false);
                }
            }
        }
    }
}
