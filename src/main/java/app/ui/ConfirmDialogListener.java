/*
 * Action listener that shows a yes/no/cancel confirmation over the given frame and prints whatever
 * option value the dialog returns to standard output.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

class ConfirmDialogListener implements ActionListener
{
	private final JFrame frame;

	ConfirmDialogListener(JFrame frame)
	{
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent e)
	{
		int result = Dialogs.showConfirmDialog(frame, "Are you sure?", "Example 4", JOptionPane.YES_NO_CANCEL_OPTION);
		System.out.println("Confirm dialog value = " + result);
	}
}
