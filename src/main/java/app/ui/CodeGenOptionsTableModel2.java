/*
 * Table model over a JavaLanguageSettings. applyOption builds one editor per row, load copies the
 * settings into the editors, setValueAt edits their text, and isValid writes all eleven values
 * back. Each row is backed by the same getter and setter pair in applyOption, load and isValid. A
 * row that is added or moved must therefore change all three methods together with the ROW_
 * constants.
 */
package app.ui;

/**
 * Options table of the Java language settings: the three "do not show" dialog flags, the Javadoc
 * flags, the brace types and the default type names. Each row writes the settings field that
 * JavaLanguageOptionsHandler stores under the row's option name.
 */
public class CodeGenOptionsTableModel2 extends OptionTableModel
{
	/**
	 * Row indices also serve as slots in rows, so ROW_COUNT must stay one past the last row.
	 */
	public static final int ROW_NO_CODE_GEN_DIALOG = 0;
	public static final int ROW_NO_CODE_REV_DIALOG = 1;
	public static final int ROW_NO_FILE_UPDATE_DIALOG = 2;
	public static final int ROW_GEN_JAVADOC = 3;
	public static final int ROW_REV_JAVADOC = 4;
	public static final int ROW_CLASS_BRACE = 5;
	public static final int ROW_OPERATION_BRACE = 6;
	public static final int ROW_INNER_CLASS_BRACE = 7;
	public static final int ROW_ATTRIBUTE_TYPE = 8;
	public static final int ROW_RETURN_TYPE = 9;
	public static final int ROW_PARAMETER_TYPE = 10;
	public static final int ROW_COUNT = 11;

	/**
	 * The slots stay null until applyOption sees a JavaLanguageSettings; load, setValueAt and
	 * isValid then expect them to be filled.
	 */
	private EditableValue[] rows = new EditableValue[ROW_COUNT];

	public CodeGenOptionsTableModel2(JavaLanguageSettings v, JavaLanguageOptionsHandler component)
	{
		super(v, component);
		// Filling the editors in the constructor lets the table show values at once.
		applyOption(v);
	}

	/**
	 * Editors are created only for JavaLanguageSettings; any other value leaves them unset.
	 */
	public void applyOption(ObservableModel v)
	{
		if (v instanceof JavaLanguageSettings)
		{
			JavaLanguageSettings s = (JavaLanguageSettings) v;
			// Each editor gets the option name, a display label and the current boxed value:
			// Boolean for the flag rows, Integer for the brace rows and String for the type rows.
			rows[ROW_NO_CODE_GEN_DIALOG] = new BooleanOption("DoNotShowCodeGenDialog", "Do not show code generation dialog", new Boolean(s.isTransientFlag()));
			rows[ROW_NO_CODE_REV_DIALOG] = new BooleanOption("DoNotShowCodeRevDialog", "Do not show reverse engineering dialog", new Boolean(s.isAnnotated()));
			rows[ROW_NO_FILE_UPDATE_DIALOG] = new BooleanOption("DoNotShowFileUpdateDialog", "Do not show file update dialog", new Boolean(s.isOverrideFlag()));
			rows[ROW_GEN_JAVADOC] = new BooleanOption("GenJavadoc", "Generate Javadoc", new Boolean(s.isSynchronizedFlag()));
			rows[ROW_REV_JAVADOC] = new BooleanOption("RevJavadoc", "Reverse Javadoc", new Boolean(s.isStaticFlag()));
			rows[ROW_CLASS_BRACE] = new BraceStyleOption("BraceTypeOfClass", "Brace type of class", new Integer(s.getIndentSize()));
			rows[ROW_OPERATION_BRACE] = new BraceStyleOption("BraceTypeOfOperation", "Brace type of operation", new Integer(s.getDepthValue()));
			rows[ROW_INNER_CLASS_BRACE] = new BraceStyleOption("BraceTypeOfInnerClass", "Brace type of inner class", new Integer(s.getTabWidth()));
			rows[ROW_ATTRIBUTE_TYPE] = new TypeParameter("DefaultAttrType", "Default attribute type", s.getTypeName());
			rows[ROW_RETURN_TYPE] = new TypeParameter("DefaultOperationReturnType", "Default operation return type", s.getReturnType(), true);
			rows[ROW_PARAMETER_TYPE] = new TypeParameter("DefaultParamType", "Default parameter type", s.getDefaultValue());
		}
	}

	/**
	 * Copies the option's current values into the editors, replacing any edits not yet written
	 * back.
	 */
	public void load()
	{
		// Requires the option to be a JavaLanguageSettings and applyOption to have run first;
		// otherwise this throws.
		JavaLanguageSettings s = (JavaLanguageSettings) this.option;
		rows[ROW_NO_CODE_GEN_DIALOG].setValue(new Boolean(s.isTransientFlag()));
		rows[ROW_NO_CODE_REV_DIALOG].setValue(new Boolean(s.isAnnotated()));
		rows[ROW_NO_FILE_UPDATE_DIALOG].setValue(new Boolean(s.isOverrideFlag()));
		rows[ROW_GEN_JAVADOC].setValue(new Boolean(s.isSynchronizedFlag()));
		rows[ROW_REV_JAVADOC].setValue(new Boolean(s.isStaticFlag()));
		rows[ROW_CLASS_BRACE].setValue(new Integer(s.getIndentSize()));
		rows[ROW_OPERATION_BRACE].setValue(new Integer(s.getDepthValue()));
		rows[ROW_INNER_CLASS_BRACE].setValue(new Integer(s.getTabWidth()));
		rows[ROW_ATTRIBUTE_TYPE].setValue(s.getTypeName());
		rows[ROW_RETURN_TYPE].setValue(s.getReturnType());
		rows[ROW_PARAMETER_TYPE].setValue(s.getDefaultValue());
	}

	/**
	 * The count is fixed at eleven whether or not the editors exist.
	 */
	public int getRowCount() { return ROW_COUNT; }

	/**
	 * Rows outside 0..10 return null.
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// The whole editor object is returned for every column, not its bare value.
		return (rowIndex >= 0 && rowIndex < ROW_COUNT) ? rows[rowIndex] : null;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// A null edit is ignored and does not mark the table as applied.
		if (aValue == null || rowIndex < 0 || rowIndex >= ROW_COUNT) return;
		// applied is raised before the text reaches the editor; a Boolean.TRUE edit, for example,
		// arrives as "true".
		applied = true;
		rows[rowIndex].setValueText(aValue.toString());
		// Only the edited cell is reported to the table's listeners.
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * Writes the edited values back to the option and always returns true.
	 */
	public boolean isValid()
	{
		boolean enabled = option.isEnabled();
		// The option is disabled while the values are written; notifyChanged is then sent once and
		// the earlier enabled state is restored.
		option.setEnabled(false);
		JavaLanguageSettings s = (JavaLanguageSettings) option;
		// The casts rely on the editor types chosen in applyOption: Boolean for the flag rows,
		// Integer for the brace rows and String for the type rows.
		s.setTransient(((Boolean) rows[ROW_NO_CODE_GEN_DIALOG].getValue()).booleanValue());
		s.setAnnotated(((Boolean) rows[ROW_NO_CODE_REV_DIALOG].getValue()).booleanValue());
		s.setOverride(((Boolean) rows[ROW_NO_FILE_UPDATE_DIALOG].getValue()).booleanValue());
		s.setSynchronized(((Boolean) rows[ROW_GEN_JAVADOC].getValue()).booleanValue());
		s.setStatic(((Boolean) rows[ROW_REV_JAVADOC].getValue()).booleanValue());
		s.setIndentSize(((Integer) rows[ROW_CLASS_BRACE].getValue()).intValue());
		s.setDepth(((Integer) rows[ROW_OPERATION_BRACE].getValue()).intValue());
		s.setTabWidth(((Integer) rows[ROW_INNER_CLASS_BRACE].getValue()).intValue());
		s.setTypeName((String) rows[ROW_ATTRIBUTE_TYPE].getValue());
		s.setReturnType((String) rows[ROW_RETURN_TYPE].getValue());
		s.setDefaultValue((String) rows[ROW_PARAMETER_TYPE].getValue());
		option.notifyChanged();
		// applied is cleared only after the write, which marks the edits as stored.
		applied = false;
		option.setEnabled(enabled);
		return true;
	}
}
