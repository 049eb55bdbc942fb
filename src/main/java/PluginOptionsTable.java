/**
 * Table model over nine import options in rows 0 to 8, where each row's value is the option's
 * descriptor itself. getValueAt picks the descriptor by row alone. setValueAt hands edited text to
 * that option's setValueText and fires a cell update. The option fields and the modified flag used
 * here come from ImportSettingsPanel.
 */
public class PluginOptionsTable extends ImportSettingsPanel {


	/**
	 * Row indices used as case labels in both switches below.
	 */
	public static final int ROW_8 = 8;
	public static final int ROW_0 = 0;
	public static final int ROW_5 = 5;
	public static final int ROW_3 = 3;
	public static final int ROW_2 = 2;
	public static final int ROW_4 = 4;
	public static final int ROW_1 = 1;
	public static final int ROW_7 = 7;
	public static final int ROW_9 = 9;
	public static final int ROW_6 = 6;


	/**
	 * Gives the edited text to the row's option as its value and marks the table modified. Null is
	 * ignored. Rows outside 0 to 8 still set modified and fire an update.
	 */
	public void setValueAt(Object value, int row, int col) {
		if (value != null) {
			modified = true;
			// Example: row 5 with the text X calls attributeTypeOption.setValueText("X"). The
			// column is never consulted.
			switch (row) {
				case ROW_0:
					deletionOption.setValueText(value.toString());
					break;
				case ROW_1:
					generalImportOption.setValueText(value.toString());
					break;
				case ROW_2:
					removeModelOption.setValueText(value.toString());
					break;
				case ROW_3:
					reverseBeforeOption.setValueText(value.toString());
					break;
				case ROW_4:
					reverseAttributeOption.setValueText(value.toString());
					break;
				case ROW_5:
					attributeTypeOption.setValueText(value.toString());
					break;
				case ROW_6:
					elementNameOption.setValueText(value.toString());
					break;
				case ROW_7:
					returnTypeOption.setValueText(value.toString());
					break;
				case ROW_8:
					parameterTypeOption.setValueText(value.toString());
					break;
			}
			fireTableCellUpdated(row, col);

		}
	}


	/**
	 * Fixed at nine, matching rows 0 to 8 in both switches.
	 */
	public int getRowCount() {
		return 9;
	}


	/**
	 * Every column of a row returns the same descriptor. Rows outside 0 to 8 return null.
	 */
	public Object getValueAt(int row, int col) {

		ItemDescriptor descriptor = null;
		switch (row) {

			case ROW_0:
				descriptor = deletionOption;
				break;
			case ROW_1:
				descriptor = generalImportOption;
				break;
			case ROW_2:
				descriptor = removeModelOption;
				break;
			case ROW_3:
				descriptor = reverseBeforeOption;
				break;
			case ROW_4:
				descriptor = reverseAttributeOption;
				break;
			case ROW_5:
				descriptor = attributeTypeOption;
				break;
			case ROW_6:
				descriptor = elementNameOption;
				break;
			case ROW_7:
				descriptor = returnTypeOption;
				break;
			case ROW_8:
				descriptor = parameterTypeOption;
				break;
		}
		return descriptor;
	}


	public PluginOptionsTable(EclipseIntegrationPlugin plugin, EclipseIntegrationOption option) {
		super(plugin, option);
	}

}
