/*
 * Base editor bound to one row of an OptionTableModel, with a subclass hook for value changes.
 */
package app.ui;

public abstract class AbstractTableEditor {

	public abstract void onValueChanged();
	
	/**
	 * Writes into column 0 of this row before calling onValueChanged, so the subclass hook already
	 * sees the new value.
	 */
	public void setValue(String value) {
		table.setValueAt(value,row,0);
		onValueChanged();
	}
	
	public AbstractTableEditor(OptionTableModel table, EditableValue target, int row) {
		super();
		this.table = table;
		this.target = target;
		this.row = row;
	}
	
	protected EditableValue target;
	protected OptionTableModel table;
	protected int row;
}
