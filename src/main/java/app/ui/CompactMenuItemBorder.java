package app.ui;

import java.awt.Insets;

import javax.swing.plaf.metal.MetalBorders;

/**
 * Keeps Metal menu item painting; only the insets change, to top 0, left 0, bottom 2, right 0.
 */
public class CompactMenuItemBorder
		extends MetalBorders.MenuItemBorder
{
	public CompactMenuItemBorder()
	{
		// replaces the insets shared by all Metal menu item borders
		borderInsets = new Insets( 0, 0, 2, 0 );
	}

}
// class CompactMenuItemBorder
