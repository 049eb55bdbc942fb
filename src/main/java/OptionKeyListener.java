/*
 * Chooses an option-dialog answer from a single key press. Each press reads the dialog's current
 * option type, matches the key code against that type's letters, stores the matching JOptionPane
 * constant as the dialog's value and then hides the dialog. No, Cancel and O-for-OK differ in one
 * way: No and Cancel also reset the input value, while O and Yes leave it as it is. Any key that
 * doesn't match the current type is ignored and leaves the dialog open.
 */
import app.ui.Dialogs;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JOptionPane;

/**
 * Maps letter keys to the pane's choices by option type: O for OK or single default, Y, N and C.
 * YES_OPTION equals OK_OPTION (0), so O in OK_CANCEL reports 0.
 */
class OptionKeyListener
	implements KeyListener
{
	private Dialogs dialog;
	
	public OptionKeyListener(Dialogs dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * Only keyPressed acts, so holding or releasing a key cannot fire a second choice.
	 */
	public void keyReleased(KeyEvent event) {} 
	public void keyTyped(KeyEvent event) {}
	public void keyPressed(KeyEvent event)
	{
		// The type is read on every press, so a type changed while the dialog is open is used at
		// once.
		int arg = dialog.getOptionType();
		if(arg == JOptionPane.DEFAULT_OPTION)
		{
			if(event.getKeyCode() == KeyEvent.VK_O)
			{
				Object[] selectableValues = dialog.getOptions(); 
				// A null options array means the pane shows its standard button, so O picks it as
				// YES_OPTION (0).
				if(selectableValues != null)
				{
					// With several custom options O is ambiguous, so the key is ignored.
					if(selectableValues.length > 1)
					{
						return;
					}
					else
					{
						// This branch is reached with exactly one custom option, and also with an
						// empty array, since a length of 0 passes the test above.
						dialog.setValue(new Integer(JOptionPane.YES_OPTION));
                        dialog.setVisible(false);
					}
				}
				else
				{
					dialog.setValue(new Integer(JOptionPane.YES_OPTION));
					dialog.setVisible(false);
				}
			}
		}
		else if(arg == JOptionPane.YES_NO_OPTION)
		{
            if(event.getKeyCode() == KeyEvent.VK_Y)
            {
            	dialog.setValue(new Integer(JOptionPane.YES_OPTION));
                dialog.setVisible(false);
            }
            else if(event.getKeyCode() == KeyEvent.VK_N)
            {
            	// Clears any input so input dialogs report none on No or Cancel.
            	dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
            	dialog.setValue(new Integer(JOptionPane.NO_OPTION));
                dialog.setVisible(false);
            }
		}
		else if(arg == JOptionPane.YES_NO_CANCEL_OPTION)
		{
			if(event.getKeyCode() == KeyEvent.VK_Y)
			{
				dialog.setValue(new Integer(JOptionPane.YES_OPTION));
	            dialog.setVisible(false);
			}
			else if(event.getKeyCode() == KeyEvent.VK_N)
			{
				dialog.setValue(new Integer(JOptionPane.NO_OPTION));
	            dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
		        dialog.setVisible(false);
			}
			else if(event.getKeyCode() == KeyEvent.VK_C)
			{
				dialog.setValue(new Integer(JOptionPane.CANCEL_OPTION));
	            dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
		        dialog.setVisible(false);
			}
		}
		else if(arg == JOptionPane.OK_CANCEL_OPTION)
		{
            if(event.getKeyCode() == KeyEvent.VK_O)
            {
            	dialog.setValue(new Integer(JOptionPane.YES_OPTION));
                dialog.setVisible(false);
            }
            else if(event.getKeyCode() == KeyEvent.VK_C)
            {
            	dialog.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
            	dialog.setValue(new Integer(JOptionPane.CANCEL_OPTION));
                dialog.setVisible(false);
            }
		}
	}
	
}
