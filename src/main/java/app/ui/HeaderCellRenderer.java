/*
 * Table cell renderer that draws cells like header cells: each call copies the header's colours
 * and font when the table has a header, centres the text, shows an empty string for null values
 * and applies the look-and-feel header cell border.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class HeaderCellRenderer extends DefaultTableCellRenderer
{

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean cellHasFocus, int row, int column)
	{
		JTableHeader header = table.getTableHeader();

		// A table without a header keeps whatever colours and font this renderer already has.
		if (header != null)
		{
			setForeground(header.getForeground());
			setBackground(header.getBackground());
			setFont(header.getFont());
		}
		setHorizontalAlignment(SwingConstants.CENTER);
		setText((value == null) ? "" : value.toString());
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return this;
	}

	HeaderCellRenderer(ColumnGroup column)
	{
		this.owner = column;
	}

	private final ColumnGroup owner;

}
