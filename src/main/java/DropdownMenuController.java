/*
 * Mouse listener that pops up a menu of radio items, one per Action, beside a toolbar button. A
 * press inside the 8-pixel triangle at the bottom-right corner shows the menu at once. Any other
 * press sets pressed and starts a DelayedCleanupThread, which a release then disables. The
 * position field picks the side the menu opens on, and the item whose action matches the button's
 * current action is preselected.
 */
import java.awt.Polygon;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.event.PopupMenuListener;

public class DropdownMenuController
    implements MouseListener
{

	boolean pressed = false;

	private Action actions[];

	public static final int POSITION_BELOW = 3;

	public static final int POSITION_LEFT = 1;

	private int position;

	private static final int HOLD_DELAY_MS = 500;
	public static final int ARROW_WIDTH = 8;
	DelayedCleanupThread pressTimer;
	PopupMenuListener popupListener;
	JButton button;

	private ButtonGroup group;

	private ActionListener itemListener;

	public void mouseEntered(MouseEvent mouseevent)
	{
	}

	public DropdownMenuController(JButton button)
	{
		position = POSITION_RIGHT;
		pressTimer = null;
		group = new ButtonGroup();
		itemListener = new ActionRouteListener(this);
		popupListener = new PopupVisibilityListener2(this);
		this.button = button;
	}

	public void setActions(Action actions[])
	{
		this.actions = actions;
	}

	public Action[] getActions()
	{
		return actions;
	}

	/**
	 * Any value other than the three named ones falls back to POSITION_RIGHT, so setPosition(7)
	 * places the menu to the right.
	 */
	public void setPosition(int position)
	{
		if (position == POSITION_ABOVE)
			this.position = POSITION_ABOVE;
		else
		if (position == POSITION_BELOW)
			this.position = POSITION_BELOW;
		else
		if (position == POSITION_LEFT)
			this.position = POSITION_LEFT;
		else
			this.position = POSITION_RIGHT;
	}

	/**
	 * The position values 0 to 3 are the cases of the switch in showMenu: right, left, above and
	 * below.
	 */
	public static final int POSITION_ABOVE = 2;
	public static final int POSITION_RIGHT = 0;

	public void mouseClicked(MouseEvent mouseevent)
	{
	}

	public void mouseExited(MouseEvent mouseevent)
	{
	}

	/**
	 * A new popup is built on every call, so changes to actions show up next time. Actions must be
	 * set before this runs.
	 */
	final void showMenu()
	{
		JPopupMenu menu = new JPopupMenu();
		menu.addPopupMenuListener(popupListener);
		JRadioButtonMenuItem theItem = null;
		for (int j = 0; j < actions.length; j++)
		{
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(actions[j]);
			item.addActionListener(itemListener);
			menu.add(item);
			// The button must be a ToolBarControl for this cast to succeed.
			if (actions[j] == ((ToolBarControl) button).getAction())
				theItem = item;
		}

		menu.addPopupMenuListener(popupListener);
		switch (position)
		{
			case POSITION_RIGHT:
				menu.show(button, button.getWidth(), 0);
				break;

			case POSITION_LEFT:
				// The offset uses the menu's preferred size so that its far edge meets the button;
				// a menu 120 pixels wide gets x = -120.
				menu.show(button, -1 * menu.getPreferredSize().width, 0);
				break;

			case POSITION_ABOVE:
				menu.show(button, 0, -1 * menu.getPreferredSize().height);
				break;

			case POSITION_BELOW:
				menu.show(button, 0, button.getHeight());
				break;
		}
		if (theItem != null)
		{
			// Setting the selection path highlights the current item as the menu opens.
			MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[] {
			menu, theItem});
			theItem.setSelected(true);
		}
	}

	public void mousePressed(MouseEvent mouseevent)
	{
		// triangle in the bottom-right corner of the button
		int y1[] = {
			button.getWidth(), button.getWidth(), button.getWidth() - 8, button.getWidth()
		};
		int y2[] = {
			button.getHeight() - 8, button.getHeight(), button.getHeight(), button.getHeight() - 8
		};
		Polygon p = new Polygon(y1, y2, 4);
		if (p.contains(mouseevent.getX(), mouseevent.getY()))
		{
			showMenu();
			pressed = false;
		}
		else
		{
			pressed = true;
			// Any earlier timer has its enabled flag cleared before it is replaced, so only the
			// newest timer stays enabled.
			if (pressTimer != null)
				pressTimer.enabled = false;
			pressTimer = new DelayedCleanupThread(this);
			pressTimer.start();
		}
	}

	public void mouseReleased(MouseEvent mouseevent)
	{
		if (pressed)
		{
			pressed = false;
			if (pressTimer != null)
			{
				pressTimer.enabled = false;
				pressTimer = null;
			}
		}
	}
}
