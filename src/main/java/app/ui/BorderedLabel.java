/*
 * A JLabel that shows an icon on the style's selection color, framed by a lowered soft bevel.
 */
package app.ui;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;

public class BorderedLabel extends JLabel
{
	private final RangeSliderMenuItem style;
	private final Insets margin;

	public void setOpaqueValue(boolean opaque)
	{
		setOpaque(opaque);
	}

	public BorderedLabel(final RangeSliderMenuItem style, final Icon icon)
	{
		super(icon);

		this.style = style;
		this.margin = new Insets(3, 3, 3, 3);

		setBackground(style.selectionColor);
		// The bevel is the outer border and the 3-pixel empty margin is the inner one, so the
		// padding sits between bevel and icon.
		setBorder(new CompoundBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED), new EmptyBorder(margin)));
	}
}
