package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.tree.TreeCellRenderer;

/**
 * One label is reused for every tree row. Each call reconfigures it and returns it. Repaint,
 * validate and most property-change methods are emptied because the label is only painted, never
 * kept in the tree's hierarchy.
 */
public class TreeNodeRenderer7 extends JLabel implements TreeCellRenderer
{
	protected Color textForeground;
	protected Color textBackground;

	protected Color selectionForeground;
	protected Color selectionBackground;

	protected Color selectionBorderColor;

	// Icons

	protected transient Icon leafIcon;

	protected transient Icon closedIcon;

	protected transient Icon openIcon;

	// If true, the focus border also encloses the icon.

	private boolean drawsFocusBorderAroundIcon;

	/**
	 * Tree associated with the renderer.
	 */

	private JTree tree;

	/**
	 * Is the value currently selected.
	 */

	protected boolean selected;

	/**
	 * True if has focus.
	 */

	protected boolean hasFocus;

	/**
	 * Space from the left edge to the text: icon width plus the gap minus 1, with the gap term
	 * clamped at 0. For example, an icon 16 wide with gap 4 gives 19. Without an icon or without
	 * text the result is 0.
	 */
	private int computeIconSpace()
	{
		Icon leafIcon = getIcon();
		if (leafIcon != null && getText() != null)
		{
			return leafIcon.getIconWidth()
					+ Math.max(0, getIconTextGap() - 1);
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Only changes of the text are propagated.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue,
			Object newValue)
	{

		if (propertyName == "text")
		{
			super.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName, int oldValue,
			int newValue)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName, long oldValue,
			long newValue)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName, boolean oldValue,
			boolean newValue)
	{
	}

	/**
	 * Returns the default icon, for the current laf, that is used to represent
	 * non-leaf nodes that are expanded.
	 * 
	 * @return the default icon that is used to represent non-leaf nodes that are
	 *         expanded
	 */
	public Icon getDefaultOpenIcon()
	{
		return UIManager.getIcon("Tree.openIcon");
	}

	/**
	 * Returns the color the text is drawn with when the node is selected.
	 * 
	 * @return the Color that the text is drawn with when the node is selected
	 */
	public Color getSelectionForeground()
	{
		return selectionForeground;
	}

	/**
	 * Subclassed to map <code>ColorUIResource</code>s to null.
	 */
	public void setBackground(Color color)
	{
		// A null background makes getBackground fall back to the parent's colour, which paint uses
		// for unselected rows.
		if (color instanceof ColorUIResource)
		{
			color = null;
		}
		super.setBackground(color);
	}

	/**
	 * Returns the icon used to represent non-leaf nodes that are expanded.
	 * 
	 * @return the icon used to represent non-leaf nodes that are expanded
	 */
	public Icon getOpenIcon()
	{
		return openIcon;
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void repaint(long tm, int x, int y, int width, int height)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName,
			float oldValue, float newValue)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void repaint(Rectangle r)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName,
			double oldValue, double newValue)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName,
			short oldValue, short newValue)
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void revalidate()
	{
	}

	public void setSelectionBorderColor(Color newColor)
	{
		selectionBorderColor = newColor;
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void validate()
	{
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName,
			char oldValue, char newValue)
	{
	}

	public void setTextBackground(Color newColor)
	{
		textBackground = newColor;
	}

	/**
	 * Subclassed to do nothing, for speed sake.
	 */
	public void firePropertyChange(String propertyName,
			byte oldValue, byte newValue)
	{
	}

	/**
	 * Sets the icon used to represent non-leaf nodes that are not expanded.
	 * 
	 * @param newIcon
	 *            the new closed icon
	 */
	public void setClosedIcon(Icon newIcon)
	{
		closedIcon = newIcon;
	}

	/**
	 * Configures the renderer based on the passed in components. The text and
	 * icon come from the value when it is a known node type, otherwise the text
	 * is obtained from <code>convertValueToText</code> and the icon is chosen
	 * by the <code>leaf</code> and <code>expanded</code> parameters. The
	 * foreground color is set based on the selection.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		String stringValue;
		// Kept so getFont can fall back to the tree's font.
		this.tree = tree;
		this.hasFocus = hasFocus;
		if (sel)
		{
			setForeground(getSelectionForeground());
		}
		else
		{
			setForeground(getTextForeground());
		}

		// For these nodes an expanded row uses the large icon and a collapsed row the small one,
		// each falling back to the open or closed icon. The leaf flag is ignored.
		if (value instanceof NamedIconList)
		{
			NamedIconList item = (NamedIconList)value;
			Icon icon = null;
			stringValue = item.getLabel();
			if (expanded)
			{
				icon = item.getLargeIcon();
				if (icon == null)
				{
					icon = getOpenIcon();
				}
			}
			else
			{
				icon = item.getSmallIcon();
				if (icon == null)
				{
					icon = getClosedIcon();
				}
			}

			if (!tree.isEnabled())
			{
				setEnabled(false);
				setDisabledIcon(icon);
			}
			else
			{
				setEnabled(true);
				setIcon(icon);
			}

		}
		else if (value instanceof ViewMarker2)
		{
			Drawable item = (ViewMarker2)value;
			stringValue = item.getName3();

			Icon icon = item.getIcon();

			if (!tree.isEnabled())
			{
				setEnabled(false);
				setDisabledIcon(icon);
			}
			else
			{
				setEnabled(true);
				setIcon(icon);
			}

		}
		else
		{
			// Other values take their text from the tree. The icon is chosen by leaf first, then
			// by expanded.
			stringValue = tree.convertValueToText(value, sel, expanded, leaf,
					row, hasFocus);

			if (!tree.isEnabled())
			{
				setEnabled(false);
				if (leaf)
				{
					setDisabledIcon(getLeafIcon());
				}
				else if (expanded)
				{
					setDisabledIcon(getOpenIcon());
				}
				else
				{
					setDisabledIcon(getClosedIcon());
				}
			}
			else
			{
				setEnabled(true);
				if (leaf)
				{
					setIcon(getLeafIcon());
				}
				else if (expanded)
				{
					setIcon(getOpenIcon());
				}
				else
				{
					setIcon(getClosedIcon());
				}
			}
		}

		setText(stringValue);
		// Copied so paint fills the background from the correct side.
		setComponentOrientation(tree.getComponentOrientation());

		// Set last and read by paint.
		selected = sel;
		return this;
	}

	/**
	 * Sets the icon used to represent leaf nodes.
	 * 
	 * @param newIcon
	 *            the new leaf icon
	 */
	public void setLeafIcon(Icon newIcon)
	{
		leafIcon = newIcon;
	}

	/**
	 * Override <code>JComponent.getFont</code> to look for an explicitly set
	 * font. If no font has been explicitly set, the font of the tree is
	 * returned.
	 */
	public Font getFont()
	{
		Font font = super.getFont();

		if (font == null && tree != null)
		{
			// Strive to return a non-null value

			font = tree.getFont();
		}

		return font;
	}

	/**
	 * Sets the color the text is drawn with when the node is selected.
	 * 
	 * @param newColor
	 *            the new selection foreground color
	 */
	public void setSelectionForeground(Color newColor)
	{
		selectionForeground = newColor;
	}

	/**
	 * Gets the font color for an unselected node.
	 * 
	 * @return <code>Color</code> unselected font color
	 */
	public Color getTextForeground()
	{
		return textForeground;
	}

	/**
	 * Sets the icon used to represent non-leaf nodes that are expanded.
	 * 
	 * @param newIcon
	 *            the new open icon
	 */
	public void setOpenIcon(Icon newIcon)
	{
		openIcon = newIcon;
	}

	/**
	 * Returns the icon used to represent non-leaf nodes that are not
	 * expanded.
	 * 
	 * @return the icon used to represent non-leaf nodes that are not
	 *         expanded
	 */
	public Icon getClosedIcon()
	{
		return closedIcon;
	}

	/**
	 * Returns a reasonable-looking set of dimensions for the JLabel text in this
	 * component.
	 * 
	 * @return the dimensions required for the text in this node
	 */
	public Dimension getPreferredSize()
	{
		Dimension retDimension = super.getPreferredSize();

		if (retDimension != null)
		{
			// Adds 3 pixels of width, so 80x18 becomes 83x18. A null size is returned unchanged.
			retDimension = new Dimension(retDimension.width + 3,
					retDimension.height);
		}
		return retDimension;
	}

	/**
	 * Sets the color to use for the background if node is selected.
	 * 
	 * @param newColor
	 *            the new selection background color
	 */
	public void setSelectionBackground(Color newColor)
	{
		selectionBackground = newColor;
	}

	/**
	 * Icons and colours are read from UIManager once, here.
	 */
	public TreeNodeRenderer7()
	{
		setHorizontalAlignment(SwingConstants.LEFT);

		setLeafIcon(UIManager.getIcon("Tree.leafIcon"));
		setClosedIcon(UIManager.getIcon("Tree.closedIcon"));
		setOpenIcon(UIManager.getIcon("Tree.openIcon"));

		setSelectionForeground(UIManager.getColor("Tree.selectionForeground"));
		setTextForeground(UIManager.getColor("Tree.textForeground"));
		setSelectionBackground(UIManager.getColor("Tree.selectionBackground"));
		setTextBackground(UIManager.getColor("Tree.textBackground"));
		setSelectionBorderColor(UIManager.getColor("Tree.selectionBorderColor"));

		Object value = UIManager.get("Tree.drawsFocusBorderAroundIcon");
		// A missing key means false. A non-Boolean value would throw ClassCastException.
		drawsFocusBorderAroundIcon = (value != null && ((Boolean)value).booleanValue());

	}

	/**
	 * Returns the default icon, for the current laf, that is used to represent
	 * non-leaf nodes that are not expanded.
	 * 
	 * @return the icon that is used to represent non-leaf nodes that are not expanded
	 */
	public Icon getDefaultClosedIcon()
	{
		return UIManager.getIcon("Tree.closedIcon");
	}

	/**
	 * Subclassed to map FontUIResources to null. If <code>font</code> is
	 * null, or a FontUIResource, this has the effect of letting the font of the
	 * JTree show through. On the other hand, if <code>font</code> is non-null,
	 * and not a FontUIResource, the font becomes <code>font</code>.
	 * 
	 * @param font
	 *            the desired font
	 */
	public void setFont(Font font)
	{
		if (font instanceof FontUIResource)
		{
			font = null;
		}
		super.setFont(font);
	}

	/**
	 * Sets the color the text is drawn with when the node is not
	 * selected.
	 * 
	 * @param newColor
	 *            the new unselected text foreground color
	 */
	public void setTextForeground(Color newColor)
	{
		textForeground = newColor;
	}

	/**
	 * Returns the icon used to represent leaf nodes.
	 * 
	 * @return the icon used to represent leaf nodes
	 */
	public Icon getLeafIcon()
	{
		return leafIcon;
	}

	public Color getSelectionBackground()
	{
		return selectionBackground;
	}

	/**
	 * Returns the background color to be used for non selected nodes.
	 * 
	 * @return the Color to use for the background when a node is not selected
	 */
	public Color getTextBackground()
	{
		return textBackground;
	}

	/**
	 * Paints the value. The background is filled based on selected.
	 */
	public void paint(Graphics g)
	{
		Color bColor;

		// A selected row uses the selection colour even when it is null, in which case nothing is
		// filled. An unselected row falls back to getBackground.
		if (selected)
		{
			bColor = getSelectionBackground();
		}
		else
		{
			bColor = getTextBackground();
			if (bColor == null)
			{
				bColor = getBackground();
			}
		}

		// -1 marks an offset not yet computed, so the focus branch knows whether to compute it.
		int imageOffset = -1;

		if (bColor != null)
		{
			imageOffset = computeIconSpace();

			g.setColor(bColor);
			// Left to right, the fill starts after the icon. Right to left, it starts at 0 and
			// leaves the icon space on the right. With width 100 and icon space 19, the fill is x
			// 19, width 80, or x 0, width 80.
			if (getComponentOrientation().isLeftToRight())
			{
				g.fillRect(imageOffset, 0, getWidth() - 1 - imageOffset,
						getHeight());
			}
			else
			{
				g.fillRect(0, 0, getWidth() - 1 - imageOffset, getHeight());
			}
		}

		if (hasFocus)
		{
			// When the border encloses the icon it starts at 0. Otherwise the fill's offset is
			// reused, or computed if no fill happened.
			if (drawsFocusBorderAroundIcon)
			{
				imageOffset = 0;
			}
			else if (imageOffset == -1)
			{
				imageOffset = computeIconSpace();
			}

			Color bsColor = getSelectionBorderColor();

			if (bsColor != null)
			{
				g.setColor(bsColor);
				if (getComponentOrientation().isLeftToRight())
				{
					// drawRect covers width+1 by height+1 pixels, hence the -1 on both sizes.
					g.drawRect(imageOffset, 0, getWidth() - 1 - imageOffset,
							getHeight() - 1);
				}
				else
				{
					g.drawRect(0, 0, getWidth() - 1 - imageOffset,
							getHeight() - 1);
				}
			}
		}

		// Called last so the icon and text are drawn over the background and border.
		super.paint(g);
	}

	/**
	 * Returns the default icon, for the current laf, that is used to represent
	 * leaf nodes.
	 * 
	 * @return the icon that is used to represent leaf nodes
	 */
	public Icon getDefaultLeafIcon()
	{
		return UIManager.getIcon("Tree.leafIcon");
	}

	/**
	 * Returns the color the focus border is drawn with.
	 * 
	 * @return the selection border color
	 */
	public Color getSelectionBorderColor()
	{
		return selectionBorderColor;
	}
}
