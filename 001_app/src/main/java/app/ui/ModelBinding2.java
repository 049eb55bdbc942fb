package app.ui;

/**
 * Tool that copies a value between its source and its target.
 */
public class ModelBinding2 extends ModelTool {
	
	/**
	 * Refresh pulls the value from the source, and save pushes it to the target.
	 */
	public void refresh() {
		setValue(getSource().getValue());
	}
	
	public void save() {
		getTarget().setValue(getValue());
	}
	
	
	/**
	 * Constructor.
	 */
	public ModelBinding2(EditableTable table, ContextMenu4 menu) {
		super(table, menu);
	}
	
}
