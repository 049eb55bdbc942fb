/*
 * On Enter, parses the editor's column and row fields as integers and passes them to the slider
 * menu item in row, column order.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SubmitOnEnterKeyAdapter extends KeyAdapter
{
	private final PositionEditor	myPositionEditor;


	SubmitOnEnterKeyAdapter( PositionEditor managerDelegate )
	{
		myPositionEditor = managerDelegate;
	}


	public void keyPressed( KeyEvent e )
	{
		if ( e.getKeyCode() == KeyEvent.VK_ENTER )
		{
			try {
				// Whitespace is trimmed first; if either field fails to parse, the
				// NumberFormatException skips setValues, so nothing changes.
				int column = new Integer( myPositionEditor.columnField.getText().trim() ).intValue();
				int row = new Integer( myPositionEditor.rowField.getText().trim() ).intValue();
				myPositionEditor.sliderMenuItem.setValues( row, column );
			}
			catch ( NumberFormatException ex ) { }
		}
	}
}
