/**
 * Exposes Java code settings as an eleven-row table of editable items. The constructor calls load,
 * which builds one item per setting from the settings' getters; getValueAt and setValueAt then map
 * each row constant to its item, and writeValues copies the item values back through the matching
 * setters. Table row order comes from the ROW_ constants, not from field order, so both switch
 * statements must list the same rows. Any non-null edit raises the modified flag, and writeValues
 * clears it.
 */
public class CodeOptionsTableModel extends OptionTableModel {
	private ItemDescriptor defaultOperationReturnType;
	/**
	 * Row indices run from 0 to 10 with no gaps; each must appear in both switches, and ROW_COUNT
	 * is one past the highest.
	 */
	public static final int ROW_BRACE_INNER_CLASS = 1;
	private ItemDescriptor defaultParamType;
	private ItemDescriptor defaultAttrType;
	private ItemDescriptor braceTypeOfInnerClass;
	public static final int ROW_ATTR_TYPE = 3;
	public static final int ROW_BRACE_CLASS = 0;
	private ItemDescriptor braceTypeOfClass;
	public static final int ROW_OPERATION_RETURN_TYPE = 4;
	private ItemDescriptor doNotShowCodeRevDialog;
	public static final int ROW_DO_NOT_SHOW_CODE_REV = 7;
	/**
	 * getRowCount returns this, so the table asks only for rows 0 to 10.
	 */
	public static final int ROW_COUNT = 11;
	private ItemDescriptor revJavadoc;
	public static final int ROW_DO_NOT_SHOW_CODE_GEN = 6;
	private ItemDescriptor genJavadoc;
	private ItemDescriptor braceTypeOfOperation;
	public static final int ROW_REV_JAVADOC = 10;
	private ItemDescriptor doNotShowFileUpdateDialog;
	public static final int ROW_DO_NOT_SHOW_FILE_UPDATE = 8;
	private ItemDescriptor doNotShowCodeGenDialog;
	public static final int ROW_PARAM_TYPE = 5;
	public static final int ROW_BRACE_OPERATION = 2;
	public static final int ROW_GEN_JAVADOC = 9;
	/**
	 * Copies the current settings into the existing items, so load must have run first or the
	 * fields are null. Each item reads the same getter that load uses, and writeValues writes it back
	 * through the matching setter, so these three methods must change together.
	 */
	public void apply() {
		// Unlike load, this keeps the existing item objects and only replaces their values.
		JavaLanguageSettings settings = (JavaLanguageSettings) super.option;
		doNotShowCodeGenDialog.setValue(new Boolean(settings.isArrayAllowed()));
		doNotShowCodeRevDialog.setValue(new Boolean(settings.isStaticAllowed()));
		doNotShowFileUpdateDialog.setValue(new Boolean(settings.isFinalAllowed()));
		genJavadoc.setValue(new Boolean(settings.isNavigable()));
		revJavadoc.setValue(new Boolean(settings.isDefaultsEnabled()));
		braceTypeOfClass.setValue(new Integer(settings.getModifierCount()));
		braceTypeOfOperation.setValue(new Integer(settings.getSortOrder()));
		braceTypeOfInnerClass.setValue(new Integer(settings.getIndentLevel()));
		defaultAttrType.setValue(settings.getFieldTypeName());
		defaultOperationReturnType.setValue(settings.getReturnTypeName());
		defaultParamType.setValue(settings.getParameterTypeName());
	}
	/**
	 * load runs here so every item field is set before the table reads a row.
	 */
	public CodeOptionsTableModel(JavaLanguageSettings settings, JavaLanguageSettingsHandler handler) {
		super(settings, handler);
		load(settings);
	}
	/**
	 * Each call builds eleven new item objects; any config that is not a JavaLanguageSettings is
	 * ignored, leaving the fields as they were, which are null on a first call.
	 */
	public void load(ObservableConfig options) {
		if (options instanceof JavaLanguageSettings) {
			JavaLanguageSettings settings = (JavaLanguageSettings) options;
			doNotShowCodeGenDialog = new BooleanConfigField("DoNotShowCodeGenDialog", "Do not show code generation options dialog", new Boolean(settings.isArrayAllowed()));
			doNotShowCodeRevDialog = new BooleanConfigField("DoNotShowCodeRevDialog", "Do not show code reverse engineering options dialog", new Boolean(settings.isStaticAllowed()));
			doNotShowFileUpdateDialog = new BooleanConfigField("DoNotShowFileUpdateDialog", "Do not show file update options dialog", new Boolean(settings.isFinalAllowed()));
			genJavadoc = new BooleanConfigField("GenJavadoc", "Generate Javadoc", new Boolean(settings.isNavigable()));
			revJavadoc = new BooleanConfigField("RevJavadoc", "Reverse Javadoc", new Boolean(settings.isDefaultsEnabled()));
			// The three brace items are IntegerProperty objects holding Integers, which
			// writeValues casts back.
			braceTypeOfClass = new IntegerProperty("BraceTypeOfClass", "Brace type of class", new Integer(settings.getModifierCount()));
			braceTypeOfOperation = new IntegerProperty("BraceTypeOfOperation", "Brace type of operation", new Integer(settings.getSortOrder()));
			braceTypeOfInnerClass = new IntegerProperty("BraceTypeOfInnerClass", "Brace type of inner class", new Integer(settings.getIndentLevel()));
			defaultAttrType = new TypeParameter("DefaultAttrType", "Default attribute type", settings.getFieldTypeName());
			defaultOperationReturnType = new TypeParameter("DefaultOperationReturnType", "Default operation return type", settings.getReturnTypeName(), true);
			defaultParamType = new TypeParameter("DefaultParamType", "Default parameter type", settings.getParameterTypeName());
		}
	}
	public int getRowCount() {
		return ROW_COUNT;
	}
	/**
	 * The column is ignored, so every column of a row returns the same item; a row outside 0 to 10
	 * returns null.
	 */
	public Object getValueAt(int row, int column) {
		ItemDescriptor item = null;
		switch (row) {
			case ROW_BRACE_CLASS:
				item = braceTypeOfClass;
				break;
			case ROW_BRACE_INNER_CLASS:
				item = braceTypeOfInnerClass;
				break;
			case ROW_BRACE_OPERATION:
				item = braceTypeOfOperation;
				break;
			case ROW_ATTR_TYPE:
				item = defaultAttrType;
				break;
			case ROW_OPERATION_RETURN_TYPE:
				item = defaultOperationReturnType;
				break;
			case ROW_PARAM_TYPE:
				item = defaultParamType;
				break;
			case ROW_DO_NOT_SHOW_CODE_GEN:
				item = doNotShowCodeGenDialog;
				break;
			case ROW_DO_NOT_SHOW_CODE_REV:
				item = doNotShowCodeRevDialog;
				break;
			case ROW_DO_NOT_SHOW_FILE_UPDATE:
				item = doNotShowFileUpdateDialog;
				break;
			case ROW_GEN_JAVADOC:
				item = genJavadoc;
				break;
			case ROW_REV_JAVADOC:
				item = revJavadoc;
				break;
			default:
		}
		return item;
	}
	/**
	 * A null value returns before anything changes. Any other value goes as text to the row's item
	 * through setValueText, so parsing and rejection depend on that item's class; modified is
	 * raised and the cell update fired even when the row matches no case.
	 */
	public void setValueAt(Object value, int row, int column) {
		if (value == null)
			return;
		super.modified = true;
		switch (row) {
			case ROW_BRACE_CLASS:
				braceTypeOfClass.setValueText(value.toString());
				break;
			case ROW_BRACE_INNER_CLASS:
				braceTypeOfInnerClass.setValueText(value.toString());
				break;
			case ROW_BRACE_OPERATION:
				braceTypeOfOperation.setValueText(value.toString());
				break;
			case ROW_ATTR_TYPE:
				defaultAttrType.setValueText(value.toString());
				break;
			case ROW_OPERATION_RETURN_TYPE:
				defaultOperationReturnType.setValueText(value.toString());
				break;
			case ROW_PARAM_TYPE:
				defaultParamType.setValueText(value.toString());
				break;
			case ROW_DO_NOT_SHOW_CODE_GEN:
				doNotShowCodeGenDialog.setValueText(value.toString());
				break;
			case ROW_DO_NOT_SHOW_CODE_REV:
				doNotShowCodeRevDialog.setValueText(value.toString());
				break;
			case ROW_DO_NOT_SHOW_FILE_UPDATE:
				doNotShowFileUpdateDialog.setValueText(value.toString());
				break;
			case ROW_GEN_JAVADOC:
				genJavadoc.setValueText(value.toString());
				break;
			case ROW_REV_JAVADOC:
				revJavadoc.setValueText(value.toString());
				break;
			default:
		}
		fireTableCellUpdated(row, column);
	}
	/**
	 * Turns notifying off while the eleven setters run and afterwards restores the previous flag
	 * rather than forcing it on, so a caller that had already turned it off keeps it off. Clearing
	 * modified marks the items as saved; the result is always true.
	 */
	public boolean writeValues() {
		boolean result = true;
		boolean wasNotifying = super.option.isNotifying();
		super.option.setNotifying(false);
		JavaLanguageSettings settings = (JavaLanguageSettings) super.option;
		// Each cast relies on the item still holding the Boolean or Integer type that load or
		// apply gave it.
		settings.setArrayAllowed(((Boolean) doNotShowCodeGenDialog.getValue()).booleanValue());
		settings.setStaticAllowed((Boolean) doNotShowCodeRevDialog.getValue());
		settings.setFinalAllowed((Boolean) doNotShowFileUpdateDialog.getValue());
		settings.setNavigable((Boolean) genJavadoc.getValue());
		settings.setDefaultsEnabled((Boolean) revJavadoc.getValue());
		settings.setModifierCount((Integer) braceTypeOfClass.getValue());
		settings.setSortOrder((Integer) braceTypeOfOperation.getValue());
		settings.setIndentLevel((Integer) braceTypeOfInnerClass.getValue());
		// The type names are read through toString, so these items must hold non-null values.
		settings.setFieldTypeName(defaultAttrType.getValue().toString());
		settings.setReturnTypeName(defaultOperationReturnType.getValue().toString());
		settings.setParameterTypeName(defaultParamType.getValue().toString());
		super.modified = false;
		super.option.setNotifying(wasNotifying);
		return result;
	}
}
