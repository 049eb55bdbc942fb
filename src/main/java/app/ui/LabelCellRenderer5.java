/*
 * Renders a table cell as a new JLabel showing the translated tooltip text of an EditableValue,
 * coloured with the table's selection colours or its normal colours.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
A cell renderer that shows the translated text of an editable value
in a label.
*/

public class LabelCellRenderer5
implements TableCellRenderer
{	
	private Color background;

/**
Creates the label cell renderer.
*/
	
	public LabelCellRenderer5()
	{
		background = UIManager.getColor("Label.background");
	}	

/**
Obtains the renderer for the given cell configuration.
*/
	
	public Component getTableCellRendererComponent(
		JTable table, 
		Object value, 
		boolean isSelected, 
		boolean hasFocus, 
		int row, 
		int column)
	{
		// A fresh label is built on every call, so no state carries over from one cell to the
		// next.
		JLabel label = new JLabel();

		// Any other value, including null, shows the text Error. That label stays non-opaque, as a
		// JLabel is by default, so the background set below is not painted.
		if(value instanceof EditableValue == true)
		{
			EditableValue type = (EditableValue) value;
			String text = type.getTooltip();
			boolean active = true;
			LanguageManager engine = LanguageManager.getInstance();
			
			label.setOpaque(active);
			// EmptyBorder takes top, left, bottom and right insets, giving 20 pixels above and
			// below the text and 10 at each side.
			label.setBorder(new EmptyBorder(20, 10, 20, 10));
			label.setText(engine.translate(text));
		}
		else
		{
			label.setText("Error");
		}
				
		// Selected cells take the table's selection colours; all other cells take its normal
		// colours.
		if(isSelected == true)
		{
			Color bgColor = table.getSelectionBackground();
			Color fgColor = table.getSelectionForeground();
			
			label.setBackground(bgColor);
			label.setForeground(fgColor);
		}
		else
		{
			Color bgColor = table.getBackground();
			Color fgColor = table.getForeground();
					
			label.setBackground(bgColor);
			label.setForeground(fgColor);	
		}

		return label;
	}
}
