/*
 * Presents three boolean code-generation settings of a CodeEngineSet as table rows and writes
 * edits back. The constructor calls applyOption, which builds one BooleanOption per row from the
 * engine's visible, dirty and running flags. load re-reads those flags into the existing options,
 * and setValueAt updates a row's text and marks the model applied. isValid copies all three values
 * back onto the engine and notifies its listeners.
 */
package app.ui;

public class CodeGenOptionsTableModel extends OptionTableModel
{
	public static final int ROW_SAVE_CODE=1;
	public static final int ROW_REFRESH=0;
	private EditableValue saveCodeSetting;
	private EditableValue refreshSetting;
	public static final int ROW_SWITCH_APP=2;
	private EditableValue saveOnFocusSetting;
	public static final int ROW_COUNT=3;
	public void load()
	{
		CodeEngineSet option=(CodeEngineSet)this.option;
		// load expects applyOption to have created the three settings already, since it only sets
		// values on them.
		refreshSetting.setValue(new Boolean(option.getVisible()));
		saveCodeSetting.setValue(new Boolean(option.getDirty()));
		saveOnFocusSetting.setValue(new Boolean(option.getRunning()));
	}

	public void applyOption(ObservableModel v)
	{
		if(v instanceof CodeEngineSet)
		{
			CodeEngineSet option=(CodeEngineSet)v;
			refreshSetting=new BooleanOption("RefreshModelByCodeWhenAppLoseFocus","Refresh model by code when returning from other applications",new Boolean(option.getVisible()));
			saveCodeSetting=new BooleanOption("SaveGeneratedCode", "Save generated code when save project",new Boolean(option.getDirty()));
			saveOnFocusSetting=new BooleanOption("SaveGenCodeWhenSwitchToOtherAppl","Save generated code when switching to other applications", new Boolean(option.getRunning()));
		}
	}

	public int getRowCount(){ return ROW_COUNT;	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		EditableValue ret=null;
		// The column index is ignored, so every column of a row returns the same setting, and a
		// row outside 0..2 returns null.
		switch(rowIndex)
		{
			case ROW_REFRESH:	ret=refreshSetting; break;
			case ROW_SAVE_CODE:	ret=saveCodeSetting; break;
			case ROW_SWITCH_APP:	ret=saveOnFocusSetting; break;
		}
		return ret;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// A null edit is ignored without marking the model applied or firing a cell update.
		if(aValue==null) return;
		applied=true;
		switch(rowIndex)
		{
			case ROW_REFRESH: 	refreshSetting.setValueText(aValue.toString()); break;
			case ROW_SAVE_CODE:	saveCodeSetting.setValueText(aValue.toString()); break;
			case ROW_SWITCH_APP:	saveOnFocusSetting.setValueText(aValue.toString()); break;
		}
		fireTableCellUpdated(rowIndex,columnIndex);
	}

	public CodeGenOptionsTableModel(CodeEngineSet v, CodeEngineSetOptions component)
	{
		super(v,component);
		applyOption(v);
	}
	public boolean isValid()
	{
		boolean valid=true;
		boolean enabled = option.isEnabled();
		// The previous enabled state is saved, switched off while the three flags are written, and
		// restored after notifyChanged, so the option ends as it started.
		option.setEnabled(false);
		CodeEngineSet p=(CodeEngineSet)option;
		p.setVisible((Boolean)refreshSetting.getValue());
		p.setDirty((Boolean)saveCodeSetting.getValue());
		p.setRunning((Boolean)saveOnFocusSetting.getValue());
		option.notifyChanged();
		applied=false;
		option.setEnabled(enabled);
		// Always returns true; the method's real work is the write-back and clearing applied.
		return valid;
	}
}
