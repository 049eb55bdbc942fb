/*
 * Paints a horizontal line across the vertical middle of the panel, blue when selected and black
 * otherwise, at a preferred size of 10 by 10.
 */
package app.ui;

import java.awt.Graphics;

public class LineIndicatorPanel extends SelectableComponent2
{
	public void paint( Graphics graphics )
	{
		super.paint( graphics );
		int width = getWidth();
		int height = getHeight();
		int sx = 0;
		// With a height of 10, the line sits at y 5 and ends at column width - 1.
		int sy = height / 2;
		int ex = width - 1;
		int ey = sy;
		graphics.setColor( getSelected() ? java.awt.Color.blue : java.awt.Color.black );
		graphics.drawLine( sx, sy, ex, ey );

	}

	public LineIndicatorPanel()
	{
		super();
		setPreferredSize( new java.awt.Dimension( 10, 10 ) );
	}
}
