/*
 * Paints a one-pixel vertical line down the horizontal middle of the component, over whatever the
 * parent class paints. The line is blue when selected and black otherwise, and the default
 * preferred size is 10x10.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ArrowIcon2 extends SelectableComponent2
{
	public void paint(Graphics g)
	{
		super.paint(g);
		
        final int w = getWidth();
        final int h = getHeight();

		int x1 = w / 2;
		int y1 = 0;
		int x2 = x1;
		int y2 = h - 1;
		
		g.setColor(getSelected() ? Color.blue : Color.black);
		g.drawLine(x1, y1, x2, y2);
	}
	
	
	public ArrowIcon2()
	{
		super();
		setPreferredSize(new Dimension(10, 10));
	}
}
