/*
 * Table cell renderer that reuses one label for every cell. The text comes from the cell value.
 * Alignment, background, font and border data come from the style item that the hierarchical table
 * model holds for that row and column.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class StyledCellRenderer implements TableCellRenderer {

	private JLabel label;

	private static Font getDefaultFont() {
		return defaultFont;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		HierarchicalTableModel model = (HierarchicalTableModel) table.getModel();
		// Styling comes from the row model, not from value. A null style leaves whatever the
		// previous cell set.
		ElementStyle2 defaultData = model.getRow(row).getItem(column);
		if (defaultData != null) {
			DiagramBorder border = (DiagramBorder) label.getBorder();
			border.setModel(defaultData);
			String s = defaultData.getDescription();
			// Only a description of exactly "center" centres the text; every other description
			// left-aligns it.
			if (s.equals("center")) {
				label.setHorizontalAlignment(JLabel.CENTER);
			} else {
				label.setHorizontalAlignment(JLabel.LEFT);
			}
			Color c = defaultData.getTextColor();
			// A text colour is painted as the opaque label background; without one, the label
			// becomes transparent.
			if (c != null) {
				label.setOpaque(true);
				label.setBackground(c);
			} else {
				label.setOpaque(false);
			}
			// Visible styles get the bold font, and all others get the label's original font.
			if (defaultData.isVisible()) {
				label.setFont(boldFont);
			} else {
				label.setFont(plainFont);
			}
		}
		if (value != null) {
			String text = value.toString();
			label.setText(text);
		} else {
			label.setText("");
		}
		return label;
	}

	public StyledCellRenderer() {
		label = new JLabel();
		label.setUI(new MnemonicLabelUI());
		label.setBorder(new DiagramBorder());
		label.setVerticalAlignment(JLabel.TOP);
		plainFont = label.getFont();
		// The bold font keeps the size of the original label font.
		boldFont = new Font("bold", Font.BOLD, plainFont.getSize());
	}

	private final Font plainFont;

	private final Font boldFont;

	private static Font defaultFont;
}
