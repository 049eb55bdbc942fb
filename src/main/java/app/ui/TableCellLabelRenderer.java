/*
 * Renders every table cell with one shared opaque JLabel, reconfigured on each call with the
 * value's text, the table font, the selection colours and a border.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer
 *
 */

public class TableCellLabelRenderer implements TableCellRenderer, DepthLimits 
{
	private JLabel label;
	private CompoundBorder cellBorder;
	private EmptyBorder paddingBorder = new EmptyBorder(3, 3, 3, 3);
	
	public TableCellLabelRenderer()
	{	
		// A 1-pixel empty outer border around the 3-pixel padding border.
		cellBorder = new CompoundBorder(new EmptyBorder(1,1,1,1), paddingBorder);
		label = new JLabel();
		label.setOpaque(true);
	}
	
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The value must be non-null, because toString is called on it.
		label.setText(value.toString());
		label.setFont(table.getFont());
		
		if (isSelected)
		{		
			label.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
			if (hasFocus)
			{
				// Only a selected cell that has focus gets the look-and-feel focus border, and the
				// 3-pixel padding stays inside it.
				label.setBorder(new CompoundBorder(UIManager.getBorder("Table.focusCellHighlightBorder"), paddingBorder));
			}
			else
			{
				label.setBorder(cellBorder);
			}
		}
		else
		{			
			label.setBackground(table.getBackground());
			label.setForeground(table.getForeground());
			label.setBorder(cellBorder); 
		}
		
		
		return label;
	}
}
