/**
 * Edits a CodeGenSettings object through ten ItemDescriptor fields, nine of which appear as table
 * rows. load creates each descriptor with a key, a label and the setting's current value. apply
 * refreshes the existing descriptors from the settings. setValueAt passes cell text to one
 * descriptor and marks the model modified, and writeValues copies every descriptor back into the
 * settings. The descriptors stay null until load receives a CodeGenSettings, which the constructor
 * does; apply, setValueAt and writeValues all dereference them.
 */
public class CodeGenOptionsTableModel extends OptionTableModel {

	/**
	 * The accessor-to-field pairing here must match the setters in writeValues. For example getTabSize
	 * feeds the update backup row and getPadding feeds the delete backup row.
	 */
	public void apply() {
		// The cast throws ClassCastException if option holds any other ObservableConfig type.
		CodeGenSettings setting = (CodeGenSettings) super.option;
		generateAssociation.setValue(new Boolean(setting.isEnabled()));
		generateUnnamedAssociationEnds.setValue(new Boolean(setting
				.isReadonly()));
		reverseBeforeGenerate.setValue(new Boolean(setting.isAutoIndent()));
		modelDeletionAction.setValue(new Integer(setting.getLevel()));
		useSpaceForTab.setValue(new Boolean(setting.isOverwrite()));
		tabSpaceCount.setValue(new Integer(setting.getIndentSize()));
		realtimeSourceUpdate.setValue(new Boolean(setting.isVerbose()));
		updateBackupAction.setValue(new Integer(setting.getTabSize()));
		moveBackupAction.setValue(new Integer(setting.getMargin()));
		deleteBackupAction.setValue(new Integer(setting.getPadding()));
	}

	public void load(ObservableConfig config) {
		// Any other config type is ignored, and the descriptors keep their previous values, or
		// stay null on the first call.
		if (config instanceof CodeGenSettings) {
			CodeGenSettings setting = (CodeGenSettings) config;
			generateAssociation = new BooleanConfigField("GenAsso",
					"Generate association", new Boolean(setting.isEnabled()));
			// This descriptor has no row in getValueAt or setValueAt. It is only carried through
			// apply and writeValues.
			generateUnnamedAssociationEnds = new BooleanConfigField(
					"GenUnnamedAssoEnds",
					"Generate unnamed association ends", new Boolean(setting
							.isReadonly()));
			reverseBeforeGenerate = new BooleanConfigField("RevBeforeGen",
					"Reverse before generate", new Boolean(setting
							.isAutoIndent()));
			modelDeletionAction = new ModelDeletionOption(
					"HandleTypeOfElementDelFromModel", "Deletion of model",
					new Integer(setting.getLevel()));
			useSpaceForTab = new BooleanConfigField(
					"UseSpaceToReplaceTab",
					"Use space(s) to replace tab for indentation",
					new Boolean(setting.isOverwrite()));
			tabSpaceCount = new IntegerProperty("NumOfSpaceForTab",
					"Number of space(s) to replace a tab", new Integer(setting
							.getIndentSize()));
			realtimeSourceUpdate = new BooleanConfigField(
					"GenSourceFileInRealtimeCodeGeneration",
					"Update source code file in real-time code generation",
					new Boolean(setting.isVerbose()));
			// The backup options are seeded from getTabSize, getMargin and getPadding for update,
			// move and delete in that order, the same slots that writeValues fills.
			updateBackupAction = new BackupOption("DefaultBackupUpdateAction",
					"Default backup action for update file", new Integer(
							setting.getTabSize()));
			moveBackupAction = new BackupOption("DefaultBackupMoveAction",
					"Default backup action for move file", new Integer(setting
							.getMargin()));
			deleteBackupAction = new BackupOption("DefaultBackupDeleteAction",
					"Default backup action for delete file", new Integer(
							setting.getPadding()));
		}
	}

	public int getRowCount() {
		// Must equal ROW_COUNT and the number of cases handled in getValueAt and setValueAt.
		return 9;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// The whole descriptor is returned whatever columnIndex is; a row outside 0 to 8 yields
		// null.
		ItemDescriptor descriptor = null;
		// Case numbers follow the ROW_ constants, e.g. row 0 is the delete backup action and row 8
		// the use-space flag.
		switch (rowIndex) {
		case 0:
			descriptor = deleteBackupAction;
			break;

		case 1:
			descriptor = moveBackupAction;
			break;

		case 2:
			descriptor = updateBackupAction;
			break;

		case 3:
			descriptor = modelDeletionAction;
			break;

		case 4:
			descriptor = generateAssociation;
			break;

		case 5:
			descriptor = tabSpaceCount;
			break;

		case 6:
			descriptor = reverseBeforeGenerate;
			break;

		case 7:
			descriptor = realtimeSourceUpdate;
			break;

		case 8:
			descriptor = useSpaceForTab;
			break;
		}
		return descriptor;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// A null value is dropped without marking the model modified or firing a cell update.
		if (aValue == null)
			return;
		// modified is set before the row is checked, so a row outside 0 to 8 still marks the model
		// modified and fires an update.
		super.modified = true;
		switch (rowIndex) {
		case 0:
			deleteBackupAction.setValueText(aValue.toString());
			break;

		case 1:
			moveBackupAction.setValueText(aValue.toString());
			break;

		case 2:
			updateBackupAction.setValueText(aValue.toString());
			break;

		case 3:
			modelDeletionAction.setValueText(aValue.toString());
			break;

		case 4:
			generateAssociation.setValueText(aValue.toString());
			break;

		case 5:
			tabSpaceCount.setValueText(aValue.toString());
			break;

		case 6:
			reverseBeforeGenerate.setValueText(aValue.toString());
			break;

		case 7:
			realtimeSourceUpdate.setValueText(aValue.toString());
			break;

		case 8:
			useSpaceForTab.setValueText(aValue.toString());
			break;
		}
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	public boolean writeValues() {
		boolean isValid = true;
		// The caller's notifying state is saved here and restored at the end, instead of being
		// forced back on.
		boolean isNotifying = super.option.isNotifying();
		super.option.setNotifying(false);
		CodeGenSettings setting = (CodeGenSettings) super.option;
		// Each cast must match the type that load gave the descriptor: Boolean for the flags,
		// Integer for the deletion, backup and tab-count values.
		setting.setEnabled(((Boolean) generateAssociation.getValue())
				.booleanValue());
		setting
				.setReadonly(((Boolean) generateUnnamedAssociationEnds
						.getValue()).booleanValue());
		setting.setAutoIndent(((Boolean) reverseBeforeGenerate.getValue())
				.booleanValue());
		setting.setLevel(((Integer) modelDeletionAction.getValue()).intValue());
		setting.setOverwrite(((Boolean) useSpaceForTab.getValue())
				.booleanValue());
		setting.setIndentSize(((Integer) tabSpaceCount.getValue()).intValue());
		setting.setVerbose(((Boolean) realtimeSourceUpdate.getValue())
				.booleanValue());
		setting.setTabSize(((Integer) updateBackupAction.getValue()).intValue());
		setting.setMargin(((Integer) moveBackupAction.getValue()).intValue());
		setting.setPadding(((Integer) deleteBackupAction.getValue())
				.intValue());
		// modified is cleared only after all ten setters have run.
		super.modified = false;
		super.option.setNotifying(isNotifying);
		return isValid;
	}

	public CodeGenOptionsTableModel(CodeGenSettings setting,
			CodeGenOptionsHandler handler) {
		super(setting, handler);
		// Builds the descriptors from the same settings object handed to the superclass.
		load(setting);
	}

	/**
	 * Kept equal to the literal returned by getRowCount.
	 */
	public static final int ROW_COUNT = 9;

	private ItemDescriptor moveBackupAction;

	private ItemDescriptor deleteBackupAction;

	private ItemDescriptor updateBackupAction;

	private ItemDescriptor generateAssociation;

	private ItemDescriptor generateUnnamedAssociationEnds;

	private ItemDescriptor reverseBeforeGenerate;

	private ItemDescriptor modelDeletionAction;

	private ItemDescriptor useSpaceForTab;

	private ItemDescriptor tabSpaceCount;

	private ItemDescriptor realtimeSourceUpdate;

	/**
	 * The ROW_ constants give the row positions used by the switch cases in getValueAt and
	 * setValueAt.
	 */
	public static final int ROW_DELETE_BACKUP = 0;

	public static final int ROW_MOVE_BACKUP = 1;

	public static final int ROW_UPDATE_BACKUP = 2;

	public static final int ROW_MODEL_DELETION = 3;

	public static final int ROW_GENERATE_ASSOCIATION = 4;

	public static final int ROW_TAB_SPACE_COUNT = 5;

	public static final int ROW_REVERSE_BEFORE_GENERATE = 6;

	public static final int ROW_REALTIME_UPDATE = 7;

	public static final int ROW_USE_SPACE = 8;
}
