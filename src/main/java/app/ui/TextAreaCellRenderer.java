/*
 * Renders every cell with one shared JTextArea, refilled on each call with the value's text (empty
 * for null), the table's font and either normal or selection colours. A cell that is both selected
 * and focused gets the look-and-feel focus border; all others get a one-pixel empty border.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class TextAreaCellRenderer implements TableCellRenderer{
	private Border emptyBorder = new EmptyBorder(1, 1, 1, 1);
	private JTextArea textArea = new JTextArea();

	public TextAreaCellRenderer(){
		textArea.setBorder(null);
	}

	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column){
		textArea.setText((value == null) ? "" : value.toString());
		if(isSelected){
			textArea.setBackground(table.getSelectionBackground());
			textArea.setForeground(table.getSelectionForeground());
			if(hasFocus)
				textArea.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			else
				textArea.setBorder(emptyBorder);
		}else{
			textArea.setBackground(table.getBackground());
			textArea.setForeground(table.getForeground());
			textArea.setBorder(emptyBorder);
		}
		textArea.setFont(table.getFont());
		Color bg = textArea.getBackground();
		// The area is opaque only when its background differs from an opaque table's background;
		// otherwise the table's own painting shows through.
		boolean oneIsVisible = ((bg != null) && (bg.equals(table.getBackground()))
			&& table.isOpaque());
		textArea.setOpaque(!oneIsVisible);
		return textArea;
	}
}
