/**
 * Three rows. isFourthEnabled feeds refresh, isSecondEnabled feeds save-on-project-save, and
 * isThirdEnabled feeds save-on-switch.
 */
public class SaveOptionsTableModel extends OptionTableModel {

	/**
	 * Copies the stored settings back into the three descriptors, replacing any edits made through
	 * setValueAt that writeValues has not yet saved. The cast assumes option holds a
	 * CodeEngineSettings.
	 */
	public void apply() {
		CodeEngineSettings setting = (CodeEngineSettings) super.option;
		refreshModelOnFocus.setValue(new Boolean(setting.isFourthEnabled()));
		saveGeneratedCode.setValue(new Boolean(setting.isSecondEnabled()));
		saveGenCodeOnSwitch.setValue(new Boolean(setting.isThirdEnabled()));
	}

	/**
	 * Only CodeEngineSettings builds descriptors. Any other config leaves the fields unchanged.
	 */
	public void load(ObservableConfig config) {
		if (config instanceof CodeEngineSettings) {
			CodeEngineSettings setting = (CodeEngineSettings) config;
			refreshModelOnFocus = new BooleanConfigField(
					"RefreshModelByCodeWhenAppLoseFocus",
					"Refresh model by code when returning from other applications",
					new Boolean(setting.isFourthEnabled()));
			saveGeneratedCode = new BooleanConfigField("SaveGeneratedCode",
					"Save generated code when save project", new Boolean(
							setting.isSecondEnabled()));
			saveGenCodeOnSwitch = new BooleanConfigField(
					"SaveGenCodeWhenSwitchToOtherAppl",
					"Save generated code when switching to other applications",
					new Boolean(setting.isThirdEnabled()));
		}
	}

	/**
	 * Must equal ROW_COUNT and the number of cases in both switches.
	 */
	public int getRowCount() {
		return 3;
	}

	/**
	 * The column is ignored, and the descriptor itself is returned rather than its value; a row
	 * outside 0 to 2 gives null.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		ItemDescriptor descriptor = null;
		switch (rowIndex) {
		case 0:
			descriptor = refreshModelOnFocus;
			break;

		case 1:
			descriptor = saveGeneratedCode;
			break;

		case 2:
			descriptor = saveGenCodeOnSwitch;
			break;
		}
		return descriptor;
	}

	/**
	 * A null value returns without marking the model modified. The text is parsed by each
	 * descriptor's setValueText.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (aValue == null)
			return;
		modified = true;
		// A row outside 0 to 2 still marks the model modified and fires the cell update.
		switch (rowIndex) {
		case 0:
			refreshModelOnFocus.setValueText(aValue.toString());
			break;

		case 1:
			saveGeneratedCode.setValueText(aValue.toString());
			break;

		case 2:
			saveGenCodeOnSwitch.setValueText(aValue.toString());
			break;
		}
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	public SaveOptionsTableModel(CodeEngineSettings setting,
			CodeEngineOptionsPersister persister) {
		// The descriptors exist only after load, so apply, getValueAt and setValueAt depend on
		// this call running first.
		super(setting, persister);
		load(setting);
	}

	/**
	 * The three writes happen with notification off, then one fireChanged goes out before the
	 * earlier notifying state is restored. Always returns true.
	 */
	public boolean writeValues() {
		boolean isValid = true;
		boolean isNotifying = option.isNotifying();
		option.setNotifying(false);
		CodeEngineSettings setting = (CodeEngineSettings) option;
		// Each getValue result is cast to Boolean, so every descriptor must hold a Boolean here or
		// the cast throws before the remaining writes run.
		setting.setFourthEnabled(((Boolean) refreshModelOnFocus.getValue())
				.booleanValue());
		setting.setSecondEnabled(((Boolean) saveGeneratedCode.getValue())
				.booleanValue());
		setting.setThirdEnabled(((Boolean) saveGenCodeOnSwitch.getValue())
				.booleanValue());
		option.fireChanged();
		// Clearing modified after the writes marks the table as matching the stored settings until
		// the next setValueAt.
		modified = false;
		option.setNotifying(isNotifying);
		return isValid;
	}

	public static final int ROW_COUNT = 3;

	private ItemDescriptor refreshModelOnFocus;

	private ItemDescriptor saveGeneratedCode;

	private ItemDescriptor saveGenCodeOnSwitch;

	/**
	 * These indexes follow the case order in getValueAt and setValueAt, and any reordering must
	 * change all three together.
	 */
	public static final int ROW_REFRESH_MODEL = 0;

	public static final int ROW_SAVE_GENERATED = 1;

	public static final int ROW_SAVE_ON_SWITCH = 2;
}
