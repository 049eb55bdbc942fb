import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders header cells using the colors, font and border of the table header.
 */
class HeaderCellRenderer extends DefaultTableCellRenderer
{
	private final ColumnGroup owner;

	/**
	 * Returns this renderer configured for the given header value.
	 * 
	 * @param table
	 *            the <code>JTable</code>
	 * @param value
	 *            the value to assign to the cell at <code>[row, column]</code>
	 * @param isSelected
	 *            true if cell is selected
	 * @param hasFocus
	 *            true if cell has focus
	 * @param row
	 *            the row of the cell to render
	 * @param column
	 *            the column of the cell to render
	 * @return this renderer
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		/* Inherit the colors and font from the header component */
		Component comp = table.getTableHeader();
		// getTableHeader() returns null when the table has no header; the renderer then keeps its
		// current colors and font.
		if (comp != null)
		{
			setForeground(comp.getForeground());
			setBackground(comp.getBackground());
			setFont(comp.getFont());
		}

		setHorizontalAlignment(CENTER);
		// A null header value is shown as empty text, not as "null".
		setText((value == null) ? "" : value.toString());
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		// The same instance is returned for every header cell, so each call must set all of its
		// state again. Selection, focus, row and column do not change the look.
		return this;
	}

	/**
	 * Constructor.
	 * 
	 * @param cg
	 *            {@link ColumnGroup} which owns this {@link HeaderCellRenderer}.
	 */
	HeaderCellRenderer(final ColumnGroup cg)
	{
		super();
		owner = cg;
	}
}
