import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.RectangularShape;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.SeparatorUI;
import javax.swing.plaf.metal.MetalSeparatorUI;

/**
 * LabeledSeparator - A JSeparator with optional text label that aligns left, right or center.
 */

public class LabeledSeparator extends JSeparator
{
	public static final String labelBackgroundKey = "Label.background";
	public static final String labelForegroundKey = "Label.foreground";
    public static final int LEFT_MARGIN = 5;
    public static final int RIGHT_MARGIN = 3;
	public static final String MENU_FONT_KEY = "MenuItem.font";
	private int alignment;
	private String text = null;
	private Dimension preferredSizeOverride;

	/**
	 * Get the preferred size as desired.
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize()
	{
		// The override is set only by setText with non-null text; otherwise the UI's size is used.
		if (preferredSizeOverride != null)
			return preferredSizeOverride;
		return super.getPreferredSize();
	}

	/**
	 * This is overridden to replace the Metal separator UI with
	 * a custom separator UI for this component.
	 * @param newUI
	 */
	public void setUI(SeparatorUI newUI)
	{
		// Metal gets VerticalSeparatorUI, while other look and feels keep their own UI. This also
		// runs during construction through updateUI.
		if (newUI instanceof MetalSeparatorUI)
			super.setUI(new VerticalSeparatorUI());
		else
			super.setUI(newUI);
	}

	public final int getAlignment()
	{
		return alignment;
	}

	private final void setText(String text)
	{
		this.text = text;
		if (text != null)
		{
			// The label uses the menu font two points smaller, for example 12 becomes 10.
			Font font = UIManager.getFont(MENU_FONT_KEY);
			Font smallerFont = new Font(font.getName(), font.getStyle(), font.getSize() - 2);
			FontMetrics fm = this.getFontMetrics(smallerFont);

			java.awt.Dimension mySize = super.getPreferredSize();
			text.toCharArray();
			RectangularShape r = fm.getStringBounds(text, this.getGraphics());

			// The width is at least the text width plus 16 and the height grows by the text
			// height. For example, text 40x14 on a 2x2 separator gives 56x16.
			this.preferredSizeOverride = new Dimension(
				Math.max(mySize.width, (int) r.getWidth() + 6 + 10),
				mySize.height + (int) r.getHeight());
		}
		else
			this.preferredSizeOverride = null;
		this.repaint();
	}

	/**
	 * Convenience constructor that just sets the label contents and leaves
	 * alignment as the default.
	 * @param text
	 */
	public LabeledSeparator(String text)
	{
		this(text, SwingConstants.LEFT);
	}

	public void paintComponent(Graphics g) 
	{
		if (preferredSizeOverride != null)
		{
			Dimension size = this.getSize();
			Color background = UIManager.getColor(labelBackgroundKey);
			Color foreground = UIManager.getColor(labelForegroundKey);

			Font font = UIManager.getFont(MENU_FONT_KEY);
			Font smallerFont = new Font(font.getName(), font.getStyle(), font.getSize() - 2);
			FontMetrics fm = this.getFontMetrics(smallerFont);

			RectangularShape r = fm.getStringBounds(text, g);
			Rectangle labelRectangle = new Rectangle(
				LEFT_MARGIN,
				(size.height / 2) - (int) r.getHeight() / 2,
				(int) (r.getWidth() + 6.0),
				(int) r.getHeight());

			// The separator line is shifted down to the label's vertical middle so it runs through
			// the label. The origin is restored right afterward.
			int yOffset = (int) (labelRectangle.getY() + labelRectangle.getHeight() / 2.0);
			g.translate(0, yOffset);
			super.paintComponent(g);
			g.translate(0, -1 * yOffset);

			int x = 0;
			int y = (size.height / 2) - (int) r.getHeight() / 2;
			// Any alignment other than RIGHT or CENTER is drawn as LEFT. With width 200 and a
			// label 46 wide: RIGHT gives x=146 and CENTER gives x=77.
			if (this.alignment == SwingConstants.RIGHT)
				x = size.width - LEFT_MARGIN - RIGHT_MARGIN - (int) labelRectangle.getWidth(); 
			else if (this.alignment == SwingConstants.CENTER)
				x = (size.width / 2) - (int) labelRectangle.getWidth() / 2;
			else
				x = LEFT_MARGIN;
	
			// The background fill hides the line behind the text.
			g.setColor(background);
			g.fillRect(x, y, (int) labelRectangle.getWidth(), (int) labelRectangle.getHeight());
			g.setFont(smallerFont);
			g.setColor(foreground);
			// The text is inset by RIGHT_MARGIN and its baseline sits the descent above the box
			// bottom.
			g.drawString(text, x + RIGHT_MARGIN, y + (int) labelRectangle.getHeight() - fm.getDescent());
		}
		else
			super.paintComponent(g);
	}

	/**
	 * Creates a separator. This is the preferred method for creating
	 * a separator.
	 *
	 * @param text you want displayed. If null instead of a LabeledSeparator
	 * 				a standard JSeparator is returned.
	 * @param alignment is one of {LEFT, CENTER, RIGHT}
	 */
	public static JSeparator createSeparator(String text, int alignment)
	{
		// Null text yields a plain JSeparator, not a LabeledSeparator.
		JSeparator retval = text == null  ? new JSeparator() : new LabeledSeparator(text, alignment);
		return retval;
	}

	/**
	 * Sets the left-right alignment of the label.
	 * @param alignment is one of {LEFT, CENTER, RIGHT}
	 */
	private final void setAlignment(int alignment)
	{
		this.alignment= alignment;
		this.repaint();
	}

	public LabeledSeparator()
	{
		super();
		alignment = SwingConstants.LEFT;
		preferredSizeOverride = null;
	}

	/**
	 * Constructs a separator that displays the label and is aligned
	 * according to the parameter setting.
	 * @param text of this separator
	 * @param alignment of this separator.
	 */
	public LabeledSeparator(String text, int alignment)
	{
		super();
		// Both fields are set before setText and setAlignment, which each trigger a repaint.
		this.alignment = SwingConstants.LEFT;
		preferredSizeOverride = null;
		this.setText(text);
		this.setAlignment(alignment);
	}

	/**
	 * Returns the text associated with this <code>JSeparator</code>.
	 */
	public final String getText()
	{
		return text;
	}
}
