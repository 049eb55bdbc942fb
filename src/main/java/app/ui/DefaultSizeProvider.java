/*
 * Fixes the preferred size at 300 by 300 and the minimum at 100 by 150; getMinimumDimension
 * returns that minimum.
 */
package app.ui;

import java.awt.Dimension;

class DefaultSizeProvider extends SizedComponent
{
	public Dimension getPreferredSize()
	{
		return new Dimension(300, 300);
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(100, 150);
	}

	public Dimension getMinimumDimension() {
		return getMinimumSize();
	}
}
