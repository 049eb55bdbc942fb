/*
 * A mouse listener bound to one Color when it is built. Every click, with any button or click
 * count, passes that color to the ColorChooserPanel3 owner through onColorChanged.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ColorClickListener2 extends MouseAdapter
{
	private final ColorChooserPanel3 owner;
	private final Color color;

	public void mouseClicked(MouseEvent e)
	{
		owner.onColorChanged(color);
	}

	ColorClickListener2(ColorChooserPanel3 owner, Color color)
	{
		this.owner = owner;
		this.color = color;
	}
}
