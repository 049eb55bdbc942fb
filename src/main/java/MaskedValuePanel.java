/*
 * Shows an item's key as a row of mask characters, one per key character, in an opaque label with
 * ten-pixel side padding; the color setters forward to the label.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class MaskedValuePanel extends PanelBase
{
	private char maskChar;
	private JLabel label;

	@Override
	public void setBackground(Color color)
	{
		label.setBackground(color);
	}

	@Override
	public void setForeground(Color color)
	{
		label.setForeground(color);
	}

	public MaskedValuePanel()
	{
		this.maskChar = '*';
		this.label = new JLabel();
		this.label.setOpaque(true);
		this.label.setBorder(new EmptyBorder(0, 10, 0, 10));
		super.setLayout(new BorderLayout());
		super.add(this.label, BorderLayout.CENTER);
	}

	public void bindItem(ItemDescriptor item)
	{
		String value = item.getKey();

		if (value != null)
		{
			int length = value.length();
			StringBuffer mask = new StringBuffer();

			// Example: the key "abcd" shows "****"; a null key shows an empty label.
			for (int i = 0; i < length; i++)
			{
				mask.append(this.maskChar);
			}

			this.label.setText(mask.toString());
		}
		else
		{
			this.label.setText("");
		}
	}
}
