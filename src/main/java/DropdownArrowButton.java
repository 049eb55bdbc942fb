/*
 * Arrow part of a DropDownButton that paints a small filled triangle and, depending on the
 * controller's state, a one-pixel bevel. When the arrow button is disabled the triangle is gray.
 * Otherwise, a visible popup or the pointer being inside draws a sunken edge, the armed state
 * draws a raised edge, and the idle state draws the arrow alone.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

class DropdownArrowButton extends JButton
{
	private final DropDownButton controller;

	public void paint(Graphics g)
	{
		super.paint(g);
		// This origin sits near the center, shifted left 3 and up 1, and the inset arrays are
		// added to it to get the triangle's vertices.
		int x = getWidth() / 2 - 3;
		int y = getHeight() / 2 - 1;
		int[] xpoints = new int[DropDownButton.BUTTON_INSETS.length];
		int[] ypoints = new int[DropDownButton.MENU_INSETS.length];
		// The loop indexes MENU_INSETS with the length of BUTTON_INSETS, so MENU_INSETS needs at
		// least that many entries. Only the first three points are filled.
		for (int i = 0; i < DropDownButton.BUTTON_INSETS.length; i++)
		{
			xpoints[i] = DropDownButton.BUTTON_INSETS[i] + x;
			ypoints[i] = DropDownButton.MENU_INSETS[i] + y;
		}
		if (controller.arrowButton.isEnabled())
		{
			if (controller.popupVisible)
			{
				g.setColor(Color.BLACK);
				g.fillPolygon(xpoints, ypoints, 3);
				g.setColor(DropDownButton.SHADOW_COLOR);
				g.drawLine(0, 0, 0, getHeight() - 1);
				g.drawLine(0, 0, getWidth() - 1, 0);
				g.setColor(DropDownButton.HIGHLIGHT_COLOR);
				g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
				g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
			}
			else if (controller.inside)
			{
				g.setColor(Color.BLACK);
				g.fillPolygon(xpoints, ypoints, 3);
				g.setColor(DropDownButton.SHADOW_COLOR);
				g.drawLine(0, 0, 0, getHeight() - 1);
				g.drawLine(0, 0, getWidth() - 1, 0);
				g.setColor(DropDownButton.HIGHLIGHT_COLOR);
				g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
				g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
			}
			else if (controller.armed)
			{
				g.setColor(Color.BLACK);
				g.fillPolygon(xpoints, ypoints, 3);
				g.setColor(DropDownButton.HIGHLIGHT_COLOR);
				g.drawLine(0, 0, 0, getHeight() - 1);
				g.drawLine(0, 0, getWidth() - 1, 0);
				g.setColor(DropDownButton.SHADOW_COLOR);
				g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
				g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
			}
			else
			{
				g.setColor(Color.BLACK);
				g.fillPolygon(xpoints, ypoints, 3);
			}
		}
		else
		{
			g.setColor(Color.GRAY);
			g.fillPolygon(xpoints, ypoints, 3);
		}
	}

	protected DropdownArrowButton(DropDownButton controller)
	{
		this.controller = controller;
		// With no border set, the edge lines drawn in paint are the button's only frame.
		setBorder(null);
	}
}
