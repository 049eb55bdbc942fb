/*
 * A table over a RowNumberModel of another table that does not allow row selection and gives every
 * row the source table's uniform row height.
 */
import javax.swing.JTable;

public class DelegatingRowTable extends JTable {

	public int getRowHeight(int row) {
		return sourceTable.getRowHeight();
	}

	public DelegatingRowTable(JTable sourceTable) {
		this.sourceTable = sourceTable;
		setModel(new RowNumberModel(this.sourceTable));
		setPreferredScrollableViewportSize(getMinimumSize());
		setRowSelectionAllowed(false);
	}

	protected JTable sourceTable;
}
