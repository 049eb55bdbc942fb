package app.ui;

public class SynchStateRowModel extends StereotypeSlotModel {
	private static final String SYNCH_LABEL
		= LanguageManager.getInstance().translate("Synch state");

	private final int synchRow;

	/**
	 * One row is added after the base rows.
	 */
	private static final int SYNCH_ROW = 1;

	/**
	 * @return int the row count
	 */
	public int getRowCount() {
		return super.getRowCount() + SYNCH_ROW;
	}

	public SynchStateRowModel() {
		// The synch row index is fixed here as the base last row index plus one; a base index of 2
		// gives row 3.
		synchRow = super.getLastRowIndex() + 1;
	}

	/**
	 * @return Object for the synch state row if it is there
	 * */
	public Object getValueAt(int row, int col) {
		Object value = super.getValueAt(row, col);
		// Only fills cells the base model left null in the synch row: column 0 gets the label, any
		// other column the "synchState" property.
		if ( (value == null) && (row == synchRow) ) {
			if (col == 0) {
				value = SYNCH_LABEL;
			}
			else {
				value = model.hasProperty("synchState");
			}
		}
		return value;
	}
	
	/**
     * @return the index of the last row
	 */
	protected int getLastRowIndex() {
		return super.getLastRowIndex() +1;
	}


	/**	Delegates the synchstate property or if we are in the synchstate row
	 * @param aValue
	 * @param rowIndex
	 * @param columnIndex
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Only column 1 edits are applied; others are ignored. The base model gets the value
		// first.
		if (columnIndex == 1 ) {
			super.setValueAt(aValue, rowIndex, columnIndex);
			if (!flagged && (rowIndex == synchRow) ) {
				// The value must be a Boolean, otherwise the cast throws. The property is written
				// only while flagged is false.
				Boolean useDefault = (Boolean)aValue;
				model.setBooleanProperty("synchState", useDefault.booleanValue());
			}
		}
	}
}
