/*
 * Forwards mouse enter, exit, press and release events unchanged to the matching handle method of
 * the IconButton2 given at construction; other mouse events get MouseAdapter's empty defaults.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseAdapter extends MouseAdapter
{
	public void mouseExited(MouseEvent event)
	{
		owner.handleExit(event);
	}

	public void mouseReleased(MouseEvent event)
	{
		owner.handleRelease(event);
	}

	public void mouseEntered(MouseEvent event)
	{
		owner.handleEnter(event);
	}

	public void mousePressed(MouseEvent event)
	{
		owner.handlePress(event);
	}

	PanelMouseAdapter(IconButton2 owner)
	{
		this.owner = owner;
	}

	private final IconButton2 owner;
}
