package app.ui;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Custom renderer for elements of table, showing their name or description.
 */
public class ItemCellRenderer extends JComponent
implements TableCellRenderer, Icons4 {


	/**
	 * One label and one border are reused for every cell, so each call must set text, colors and
	 * border again.
	 */
	private JLabel label = new JLabel();
	private Border emptyBorder = new EmptyBorder(1, 1,1,1);

	public ItemCellRenderer() {
		super();
		setLayout(new java.awt.BorderLayout());
		add(label, "Center");
		// Opaque, so the selection and table background colors are painted.
		label.setOpaque(true);
	}

	public java.awt.Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {

		// The value must be an ElementInfo3. Columns other than 0 and 1 keep the text of the
		// cell rendered before.
		ElementInfo3 item = (ElementInfo3) value;

        //Display the string representation of the column.
        if (column == 0)
            label.setText(item.getName());
        else if (column == 1)
            label.setText(item.getDescription());

        if (isSelected) {
	      label.setBackground(
	      		UIManager.getColor("Table.selectionBackground"));
	      label.setForeground(UIManager.getColor("Table.selectionForeground"));
        } else {
	      label.setBackground(UIManager.getColor("Table.background"));
	      label.setForeground(UIManager.getColor("Table.foreground"));
        }

        if (hasFocus) {
            label.setBorder(UIManager.getBorder(
            		"List.focusCellHighlightBorder"));
        } else {
            label.setBorder(emptyBorder);
        }
        // Returns the container holding the label, not the label itself.
        return this;
    }
}
