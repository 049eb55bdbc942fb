package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class DelegatingLabel extends JLabel
{
	private final ColorCellEditor2 painter;

	/**
	 * Paints the label, then lets the owner paint over it.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		// The swatch is painted after the label, so it appears on top.
		painter.paintSwatch(g);
	}

	DelegatingLabel(ColorCellEditor2 colorcelleditor2)
	{
		painter = colorcelleditor2;
	}
}
