package app.ui;

/**
 * The "remove iteration" action: prepare takes the iteration column from the menu, and perform
 * removes it from the table.
 */
public class ModelBinding2 extends CommandAction {
	
	/**
	 * Prepare takes the menu's last (column) index, and perform removes that iteration.
	 */
	public void prepare() {
		setPendingIndex(getView().getLastIndex());
	}
	
	public void perform() {
		getDiagram().noteEnd(getPendingIndex());
	}
	
	
	/**
	 * Constructor.
	 */
	public ModelBinding2(EditableTable table, ContextMenu4 menu) {
		super(table, menu);
	}
	
}
