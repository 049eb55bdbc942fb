/*
 * Renders table header cells with three reused buttons: a plain one, and two that show an arrow
 * icon to the right of the text. For each cell it picks a button by comparing the table model's
 * selected row with the cell's model column index and checking the model's enabled flag. It then
 * copies the header's colors and font, sets the text, and draws the button pressed when the column
 * is the one given to setSortedColumn.
 */
package app.ui;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Represents a table cell renderer that renders sortable components for columns.
 * 
 * @see TableCellRenderer, ArrowIcon
 */
public class SortableHeaderRenderer implements TableCellRenderer {
	/**
	 * These buttons are shared by all cells, so each per-cell property must be set again on every
	 * render call.
	 */
	JButton plainButton;
	JButton ascendingButton;
	JButton descendingButton;

	/** Specifies no sorted direction. */
	public static final int SORT_NONE = 0;
	/** Specifies the column is sorted in an ascending direction. */
	public static final int SORT_ASCENDING = 1;
	/** Specifies the column is sorted in a descending direction. */
	public static final int SORT_DESCENDING = 2;

	/**
	 * -1 matches no model column, so no header is drawn pressed until setSortedColumn is called.
	 */
	protected int sortedColumn = -1;

	/**
	 * Constructs an instance of <code>SortableHeaderRenderer</code>
	 */
	public SortableHeaderRenderer() {
		super();
		sortedColumn = -1;

		plainButton = new JButton();
		plainButton.setMargin(new Insets(0, 0, 0, 0));
		plainButton.setHorizontalAlignment(SwingConstants.LEADING);

		ascendingButton = new JButton();
		ascendingButton.setMargin(new Insets(0, 0, 0, 0));
		ascendingButton.setHorizontalAlignment(SwingConstants.LEADING);
		ascendingButton.setHorizontalTextPosition(SwingConstants.LEFT);
		ascendingButton.setIcon(new ArrowIcon(SORT_ASCENDING, false, false));
		ascendingButton.setPressedIcon(new ArrowIcon(SORT_ASCENDING, false, true));
		descendingButton = new JButton();
		descendingButton.setMargin(new Insets(0, 0, 0, 0));
		descendingButton.setHorizontalAlignment(SwingConstants.LEADING);
		descendingButton.setHorizontalTextPosition(SwingConstants.LEFT);
		descendingButton.setIcon(new ArrowIcon(0, false, false));
		descendingButton.setPressedIcon(new ArrowIcon(0, false, true));
		// One border, taken from the look and feel's header cell border, is shared by all three
		// buttons.
		Border border = UIManager.getBorder("TableHeader.cellBorder");
		plainButton.setBorder(border);
		ascendingButton.setBorder(border);
		descendingButton.setBorder(border);
	}

	/**
	 * Returns a component that will be displayed by the renderer.
	 * 
	 * @see TableCellRenderer
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		JButton renderer = plainButton;
		// Using the model index keeps the marking on the same data column after the user drags
		// columns into another order.
		int modelColumn = table.convertColumnIndexToModel(column);
		if (table != null) {
			SelectableTableModel model = (SelectableTableModel) table.getModel();
			// Only the column whose model index equals the selected row gets an arrow: when the
			// model is enabled the ascending button is used, otherwise the descending one.
			if (model.getSelectedRow() == modelColumn) {
				if (model.isEnabled()) {
					renderer = ascendingButton;
				} else {
					renderer = descendingButton;
				}
			}
		}
		JTableHeader header = table.getTableHeader();
		if (header != null) {
			// Colors and font are copied on each call because the shared button may last have
			// painted another column.
			renderer.setForeground(header.getForeground());
			renderer.setBackground(header.getBackground());
			renderer.setFont(header.getFont());
		}

		renderer.setText((value == null) ? "" : value.toString());

		boolean isPressed = (modelColumn == sortedColumn);
		// Pressed and armed are set together so the button looks held down; for every other column
		// both are reset to false.
		renderer.getModel().setPressed(isPressed);
		renderer.getModel().setArmed(isPressed);
		return renderer;
	}

	/**
	 * Sets the column to display the sort button.
	 */
	public void setSortedColumn(int i) {
		sortedColumn = i;
	}

	/**
	 * Sets the alignment on all three buttons, so a header keeps it whichever button is chosen.
	 */
	public void setAlignment(int alignment) {
		ascendingButton.setHorizontalAlignment(alignment);
		descendingButton.setHorizontalAlignment(alignment);
		plainButton.setHorizontalAlignment(alignment);
	}
}
