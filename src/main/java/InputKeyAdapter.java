/*
 * On Enter, reads the column and row fields of a RowColumnPanel and passes the two numbers to its
 * grid.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class InputKeyAdapter extends KeyAdapter
{
	public void keyPressed(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			try
			{
				// Empty or non-numeric text in either field throws NumberFormatException, which is
				// caught below, so Enter then changes nothing.
				int col = new Integer(owner.columnField.getText().trim());
				int row = new Integer(owner.rowField.getText().trim());

				// Row goes first: column " 3 " and row "5" give setValue(5, 3).
				owner.grid.setValue(row, col);
			}
			catch (NumberFormatException nfe)
			{
			}
		}
	}

	InputKeyAdapter(RowColumnPanel owner)
	{
		this.owner = owner;
	}

	private final RowColumnPanel owner;
}
