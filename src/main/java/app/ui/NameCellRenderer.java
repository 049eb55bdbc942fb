/*
 * Table cell renderer that shows an image entry's tag as label text and takes colors and borders
 * from the look and feel's table and list settings by selection and focus; one label instance is
 * reused for every cell.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class NameCellRenderer extends JLabel
	implements TableCellRenderer, UiDefaultKeys {
	private Border defaultBorder = new EmptyBorder(1,1,1,1);

	public NameCellRenderer() {
		super();
		// Opaque so the chosen background color is actually painted.
		setOpaque(true);
	}
	public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row,
		int column) {
		// Every cell value must be an ImageEntry for this cast to succeed.
		ImageEntry entry = (ImageEntry) value;
		setText(entry.getTag());
		if (isSelected) {
			setBackground(
				UIManager.getColor("Table.selectionBackground"));
			setForeground(
				UIManager.getColor("Table.selectionForeground"));
			if (hasFocus) {
				// The focus border appears only on a cell that is both selected and focused; a
				// focused unselected cell gets the plain one-pixel empty border.
				setBorder(
					UIManager.getBorder("List.focusCellHighlightBorder"));
			}
			else
				setBorder(defaultBorder);
		} else {
			setBackground(
				UIManager.getColor("Table.background"));
			setForeground(
				UIManager.getColor("Table.foreground"));
			setBorder(defaultBorder);
		}
		return this;
	}
}
