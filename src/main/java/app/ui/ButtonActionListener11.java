package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener11
 implements ActionListener
{
	private final PreviewDialog2 dialog;

	public void actionPerformed(ActionEvent e)
	{
		// Every action goes to the next page. The event is not inspected.
		dialog.nextPage();
	}

	ButtonActionListener11(PreviewDialog2 PreviewDialog)
	{
		dialog = PreviewDialog;
	}


}
