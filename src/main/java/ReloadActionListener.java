/*
 * Action listener that opens the popup of the ColorCellEditor it was built with, on every action
 * event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener implements ActionListener
{
	ReloadActionListener( ColorCellEditor p )
	{
		cellEditor = p;
	}

	public void actionPerformed( ActionEvent e )
	{
		cellEditor.showPopup();
	}

	private final ColorCellEditor cellEditor;
} // ReloadActionListener
