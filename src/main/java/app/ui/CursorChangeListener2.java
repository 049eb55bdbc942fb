/*
 * Mouse listener for a HyperlinkLabel: it shows a hand cursor while the pointer is over the label,
 * restores the default cursor on exit, and calls the label's open on every button release.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CursorChangeListener2 extends MouseAdapter
{

	private final HyperlinkLabel owner;

	public void mouseExited(MouseEvent evt)
	{
		owner.setCursor(Cursor.getDefaultCursor());
	}

	public void mouseEntered(MouseEvent evt)
	{
		owner.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	public void mouseReleased(MouseEvent evt)
	{
		owner.open();
	}

	CursorChangeListener2(HyperlinkLabel owner)
	{
		this.owner = owner;
	}

}
