/*
 * Forwards mouse enter, exit, press and release events unchanged to the matching handle method of
 * the BevelIconButton given at construction; other mouse events get MouseAdapter's empty defaults.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonMouseAdapter2 extends MouseAdapter
{
	public void mouseExited(MouseEvent event)
	{
		button.handleExit(event);
	}

	public void mouseReleased(MouseEvent event)
	{
		button.handleRelease(event);
	}

	ButtonMouseAdapter2(BevelIconButton button)
	{
		this.button = button;
	}

	public void mouseEntered(MouseEvent event)
	{
		button.handleEnter(event);
	}

	public void mousePressed(MouseEvent event)
	{
		button.handlePress(event);
	}

	private final BevelIconButton button;
}
