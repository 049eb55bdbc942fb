package app.ui;

import javax.swing.table.TableCellEditor;

/**
 * The superclass for classes that create cell editors.
 */
public abstract class CellEditorProvider {
	/**
	 * Creates an instance of TableCellEditor.
	 * @return The table cell editor.
	 */
	public abstract TableCellEditor createEditor();
}
