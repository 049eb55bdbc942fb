/*
 * Toolbar button that shows one Action at a time and hands the full list of actions to a
 * DropdownMenuController for its popup. The current action supplies the icon, the tooltip and a
 * fixed size. paint marks the corner that opens the menu.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Action;
import javax.swing.Icon;

public class DropdownToolButton extends IconButton2
    implements PropertySink
{

	public Action getAction()
	{
		return action;
	}

	public DropdownToolButton(Action actions[])
	{
		this();
		setActions(actions);
	}

	public boolean isActive()
	{
		return showArrow;
	}

	public DropdownToolButton()
	{
		super(null);
		showArrow = false;
		action = null;
		popupHandler = new DropdownMenuController(this);
		addMouseListener(popupHandler);
		addActionListener(new ActionForwarder6(this));
	}

	public void setActive(boolean active)
	{
		showArrow = active;
	}

	public void setActions(Action actions[])
	{
		// The array is copied, so later changes to the caller's array do not reach the popup. An
		// empty array fails at array[0].
		Action array[] = new Action[actions.length];
		for (int i = 0; i < array.length; i++)
			array[i] = actions[i];

		popupHandler.setActions(array);
		addAction(array[0]);
	}

	public void addAction(Action action)
	{
		this.action = action;
		Icon icon = (Icon) this.action.getValue("SmallIcon");
		setIcon(icon);
		setToolTipText((String) this.action.getValue("ShortDescription"));
		// The size is the icon plus 4 pixels in each direction, so a 16 by 16 icon gives a fixed
		// 20 by 20 button.
		setPreferredSize(new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4));
		setMinimumSize(getPreferredSize());
		setMaximumSize(getPreferredSize());
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		if (popupHandler.getActions().length > 0)
		{
			// dropdown marker in the bottom-right corner
			Graphics2D g2D = (Graphics2D) g;
			// This is the same triangle that DropdownMenuController.mousePressed tests for the
			// menu press.
			int y1[] = {
				getWidth(), getWidth(), getWidth() - 8, getWidth()
			};
			int y2[] = {
				getHeight() - 8, getHeight(), getHeight(), getHeight() - 8
			};
			g2D.setColor(Color.BLACK);
			g2D.fillPolygon(y1, y2, 4);
		}
	}

	public void setPosition(int i)
	{
		popupHandler.setPosition(i);
	}

	private boolean showArrow;

	private DropdownMenuController popupHandler;

	Action action;
}
