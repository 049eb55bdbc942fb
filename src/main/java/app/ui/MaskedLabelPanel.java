/*
 * Editor panel that shows a value as a padded, opaque label of mask characters, one '*' per
 * character of the value's key, so the real text never reaches the label. The colour setters go to
 * the label rather than to the panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class MaskedLabelPanel extends AbstractEditor2
{
	private char mask = '*';
	private JLabel label = new JLabel();

	@Override public void setBackground(Color color)
	{
		label.setBackground(color);
	}

	@Override public void setForeground(Color color)
	{
		label.setForeground(color);
	}

	public MaskedLabelPanel()
	{
		super();
		label.setOpaque(true);
		label.setBorder(new EmptyBorder(0, 10, 0, 10));
		this.setLayout(new BorderLayout());
		this.add(label, "Center");
	}

	public void render(EditableValue masked)
	{
		String text = masked.getKey();
		// A null key shows empty text; for example, key "abc" shows "***".
		if(text != null)
		{
			int length = text.length();
			StringBuffer buffer2 = new StringBuffer();
			for(int i = 0; i < length; i++)
			{
				buffer2.append(mask);
			}
			text = buffer2.toString();
			label.setText(text);
		}
		else
		{
			label.setText("");
		}
	}
}
