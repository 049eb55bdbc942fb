package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * A table renderer used to draw color values in tables. It shows the color as a
 * small rectangle (color swatch) at the left edge the table cell. An ellipsis
 * button is shown at the right edge of the cell.
 */
public class ColorTableCellRenderer
	extends JPanel
	implements TableCellRenderer
{
	private JLabel 		swatch;
	private JLabel 		nameLabel;
	private Color 		color;
	private JButton 	ellipsisButton;
//{{{  createSwatch
	/**
	 * Creates a label showing a color  swatch.
	 */
	private Component createSwatch ()
	{
		// paintSwatch sizes its rectangle from this label's current width and height.
		swatch = new RepaintingLabel (this);
		swatch.setPreferredSize (new Dimension (20, 20));
		swatch.setOpaque (true);
		return swatch;
	}
//}}}
//{{{  initLayout
	/**
	 * Inits the panel layout.
	 */
	private void initLayout ()
	{
		// A non-null tooltip text registers the panel with the tooltip manager, so
		// getToolTipText(MouseEvent) is consulted.
		setToolTipText ("");
		setLayout (new BorderLayout());
		add ("West", createSwatch());
		add ("Center", createNameLabel());
		add ("East", createEllipsisButton());
		// A null background makes the panel use its parent's background.
		setBackground ((Color)null);	
	}
//}}}
//{{{  getToolTipText
	public
	String getToolTipText (MouseEvent evt)
	{
		// With no color there is no tooltip. Otherwise it reads "name (r, g, b)" for a known
		// choice, or "12, 34, 56".
		String text = null;
		 
		if (color != null)
		{
			StringBuffer buf = new StringBuffer ();
			StyledText clr = ColorChoices.findColorChoice (color);
			
			if (clr != null)
			{
				buf.append (clr.getText()).append (" (");
				Color choiceColor = clr.getColor();
				buf.append (choiceColor.getRed()).append (", ");
				buf.append (choiceColor.getGreen()).append (", ");
				buf.append (choiceColor.getBlue()).append (")");
				text = buf.toString();
			}
			else
			{
				buf.append (color.getRed()).append (", ");
				buf.append (color.getGreen()).append (", ");
				buf.append (color.getBlue());
				text = buf.toString();
			}
		}
		return text;
	}
//}}}
//{{{  paintSwatch
	/**
	 * Paints the color swatch part of the renderer.
	 */
	final
	void paintSwatch (Graphics g)
	{
		double w = swatch.getWidth();
		double h = swatch.getHeight();
		// Inset 2 pixels on each side: a 20 by 20 label gives a 16 by 16 swatch outlined in black.
		Rectangle2D.Double rea = new Rectangle2D.Double (2, 2, w-4, h-4);
		Graphics2D g2 = (Graphics2D) g;
		
		// A null color is replaced by white and kept in the field.
		if (color == null)
			color = Color.white;
		
		g2.setColor (color);
		g2.fill (rea);
		g2.setColor (Color.black);
		g2.draw (rea);
	}
//}}}
// ---------------------------
// constructors
//----------------------------
//{{{  constructor
	public
	ColorTableCellRenderer()
	{
		initLayout();
	}
//}}}
// -------------------------------
// public methods
// -------------------------------
//{{{  setColor
	/**
	 * Sets the color of the color swatch.
	 */
	public
	void setColor (Color c)
	{
		color = c;
		// A null color leaves the previous name text in place.
		if (c != null) 
		{
			StyledText clr = ColorChoices.findColorChoice (c);
			
			if (clr != null)
				nameLabel.setText (clr.getText());
			else
			{
				StringBuffer buf = new StringBuffer ();
				// Colors matching no choice are named by their components, such as "(12, 34, 56)".
				buf.append ('(').append (c.getRed()).append (", ");
				buf.append (c.getGreen()).append (", ");
				buf.append (c.getBlue()).append (')');
				nameLabel.setText (buf.toString());
			}
		}
	}
//}}}
// --------------------------------
// private methods
//---------------------------------
//{{{  createNameLabel
	/**
	 * Creates a label holding the name of the color.
	 */
	private Component createNameLabel ()
	{
		nameLabel = new JLabel ((String) null, JLabel.LEFT);
		nameLabel.setOpaque (true);
		nameLabel.setBorder (BorderFactory.createEmptyBorder (0, 4, 0, 0));
		return nameLabel;
	}
//}}}
//{{{  getTableCellRendererComponent 
	// implements TableCellRenderer
	/**
	 * Returns the component to be used for drawing the cell.
	 */
	public
	Component getTableCellRendererComponent (JTable table, Object value,
							boolean isSel, boolean hasFocus,
							int row, int col)
	{
		Color back, fore;
		
		// A null cell value is shown as the white choice.
		color = (value == null) ? ColorChoices.WHITE.getColor () : (Color) value;
		 
		back = (isSel) ? UIManager.getColor ("Table.selectionBackground")
				    : UIManager.getColor ("Table.background");
		fore = (isSel) ? UIManager.getColor ("Table.selectionForeground")
				    : UIManager.getColor ("Table.foreground");
	
            	setBorder ((hasFocus) ? 
        				UIManager.getBorder ("List.focusCellHighlightBorder")
        				: BorderFactory.createEmptyBorder (1, 1, 1, 1));
        	
        	// set colors
        	nameLabel.setBackground (back);
		nameLabel.setForeground (fore);
		swatch.setBackground (back);
		setColor (color);
		// The same instance renders every cell, so all state is set again on each call.
		return this;
	}
//}}}
//{{{  createEllipsisButton
	/**
	 * Creates the ellipsis button shown at the right edge of the cell.
	 */
	private Component createEllipsisButton ()
	{
		ellipsisButton = new JButton ("...");
		ellipsisButton.setPreferredSize (new Dimension (20, 20));
		return ellipsisButton;
	}
//}}}
}
