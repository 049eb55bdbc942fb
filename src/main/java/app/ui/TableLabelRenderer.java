/*
 * Draws table cells with one opaque, left-aligned label that is reused for every cell, taking its
 * colours from the look-and-feel's selected or normal table colours.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class TableLabelRenderer extends JLabel implements TableCellRenderer {
	public TableLabelRenderer() {
		super((String) null, SwingConstants.LEFT);
		// JLabel is not opaque by default; without this call, the background set for each cell
		// would not be painted.
		setOpaque(true);
	}
	public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column) {
		if (isSelected) {
			setBackground(UIManager.getColor("Table.selectionBackground"));
			setForeground(UIManager.getColor("Table.selectionForeground"));

		} else {
			setBackground(UIManager.getColor("Table.background"));
			setForeground(UIManager.getColor("Table.foreground"));

		}
		// The value must be a String or this cast throws ClassCastException; focus, row and column
		// do not affect the result.
		setText((String) value);
		return this;
	}

}
