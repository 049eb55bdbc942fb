/*
 * Table header UI whose mouse input goes to a HeaderMouseForwarder built from this UI and its
 * header.
 */
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;

public class CustomTableHeaderUI extends BasicTableHeaderUI
{

	/* (non-Javadoc)
	 * @see javax.swing.plaf.basic.BasicTableHeaderUI#createMouseInputListener()
	 */
	protected MouseInputListener createMouseInputListener()
	{
		// The cast requires the installed header to be an EditableTableHeader, otherwise a
		// ClassCastException is thrown.
		return new HeaderMouseForwarder(this, (EditableTableHeader) header);
	}
	
	
	
}
