package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/* Object to display a panel with a specified color.  Used to display the current color for both foreground and background.
 *  
*/

public class ColorPanel2 extends JComponent
{
	Color color;
	
	/**
	 * Keeps the owning editor panel for this color view.
	 */
	protected ColorPanel2(NameEditorPanel2 m)
	{
		presenter = m;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		// Fills the whole component with the current color.
		g.setColor(color);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
	
	/**
	 * Repaints right away so the panel shows the new color.
	 */
	public void setColor(Color c)
	{
		color = c;
		repaint();
	}
	
	private final NameEditorPanel2 presenter;
}
