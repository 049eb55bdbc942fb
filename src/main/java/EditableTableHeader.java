import java.awt.Component;
import java.awt.Rectangle;
import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table header whose column headers can be edited in place.
 */

public class EditableTableHeader extends JTableHeader implements CellEditorListener
{
	/**
	 * Row index passed to the editor in {@link #createEditorComponent(TableCellEditor, int)} for a header cell.
	 */
	public final int ROW_NONE = -10;

	/**
	 * Stores the current <code>CellEditor</code>. If no cell is being edited, the editor will be null.
	 */
	protected transient TableCellEditor editor;

	/**
	 * Tracks the column of the current <code>Editor</code> (will be -1 if no current editor).
	 */
	protected transient int editingColumn;

	/**
	 * The current <code>Editor</code> component.
	 */
	protected transient Component editorComponent;

	/**
	 * Receives change events indicating that the editing session has been canceled. This is used by the <code>CellEditor</code>.
	 * 
	 * @param e
	 *            the change event
	 */
	public void editingCanceled(ChangeEvent e)
	{
		// A cancel also goes through stopEditing, which removes the editor without writing its
		// value to the header.
		stopEditing();
	}

	/**
	 * Prepares an editor component to perform editing.
	 * 
	 * @param editor
	 *            the cell editor.
	 * @param column
	 *            the column for the candidate header.
	 * @return the editor component or null.
	 */
	public Component createEditorComponent(TableCellEditor editor, int column)
	{
		// column is a view index into the column model.
		TableColumn tc = this.columnModel.getColumn(column);
		Object value = tc.getHeaderValue();
		boolean isSelected = true;
		int row = ROW_NONE;
		Component component = editor.getTableCellEditorComponent(getTable(), value, isSelected, row, column);

		// Focus goes back to the header after the editor component.
		if (component instanceof JComponent)
		{
			((JComponent) component).setNextFocusableComponent(this);
		}

		return component;
	}

	/**
	 * Returns true if a cell is editing.
	 * 
	 * @return true if there is a current <code>CellEditor</code>.
	 */
	public boolean isEditing()
	{
		return (this.editor != null);
	}

	/**
	 * Returns the current cell editor (if one is active, otherwise null)
	 * 
	 * @return <code>CellEditor</code> current cell editor
	 */
	public TableCellEditor getEditor()
	{
		return this.editor;
	}

	/**
	 * Receives change events indicating that the editing session has succeeded. This is used to commit the new value back into the
	 * header of the edited column.
	 * 
	 * @param e
	 *            the <code>ChangeEvent</code>
	 */
	public void editingStopped(ChangeEvent e)
	{
		CellEditor editor = getEditor();

		if (editor != null)
		{
			TableColumn tc;
			int column;
			// The value must be read and stored before stopEditing, which clears the editor and
			// sets the editing column to -1.
			Object value = editor.getCellEditorValue();
			column = getEditingColumn();
			tc = this.columnModel.getColumn(column);
			tc.setHeaderValue(value);
			stopEditing();
		}
	}

	/**
	 * Returns the column that is currently being edited.
	 * 
	 * @return An integer representing the column that is currently being edited. If no column is being edited, the value returned will be -1.
	 */
	public int getEditingColumn()
	{
		return this.editingColumn;
	}

	/**
	 * Stops editing.
	 */
	public void stopEditing()
	{
		CellEditor editor = getEditor();

		if (editor != null)
		{
			// The listener is removed before focus moves, so an editor that stops on focus loss
			// does not call back into this header during teardown.
			editor.removeCellEditorListener(this);
			requestFocus(); /* Force focus lost */

			if (this.editorComponent != null)
			{
				remove(this.editorComponent);
			}

			// The bounds are taken while the editing column is still valid, because it is reset to
			// -1 just below.
			Rectangle cellBounds = getHeaderRect(getEditingColumn());
			/* Restore the renderer and remove the editor component. */
			setEditor(null);
			setEditingColumn(-1);
			this.editorComponent = null;
			repaint(cellBounds);
		}
	}

	/**
	 * Starts editing if no other edit session is active.
	 * 
	 * @param column
	 *            the column for the candidate.
	 * @param event
	 *            the active event.
	 * @return true if edit session is started.
	 */
	public boolean startEditing(int column, EventObject event)
	{
		// Any running edit is committed first. If the editor refuses, no new edit starts and the
		// old one stays active.
		if (this.editor != null)
		{
			if (!this.editor.stopCellEditing())
			{
				/* The current edit could not be stopped. */
				return false;
			}
		}

		if (!isEditableColumn(column))
		{
			return false;
		}

		TableCellEditor editor = getCellEditor(column);

		if (editor != null && editor.isCellEditable(event))
		{
			this.editorComponent = createEditorComponent(editor, column);
			// The editor component is laid over the header cell of that column.
			this.editorComponent.setBounds(getHeaderRect(column));
			this.add(this.editorComponent);
			this.editorComponent.validate();
			setEditor(editor);
			setEditingColumn(column);
			editor.addCellEditorListener(this);
			return true;
		}

		return false;
	}

	/**
	 * Instantiates a default <code>TableHeader</code> with the specified column model.
	 * 
	 * @param columnModel
	 *            the table column model
	 */
	public EditableTableHeader(TableColumnModel columnModel)
	{
		super(columnModel);
		// Reordering must stay off, because isEditableColumn returns false for every column while
		// reordering is allowed.
		setReorderingAllowed(false);
		this.editor = null;
		// From here on every column must be an EditableColumn; getCellEditor and isEditableColumn
		// cast to it, so a plain TableColumn added later makes them throw ClassCastException.
		wrapColumns(columnModel);
	}

	/**
	 * Returns the current editor component.
	 * 
	 * @return Component an 'editor' component
	 */
	public Component getEditorComponent()
	{
		return this.editorComponent;
	}

	/**
	 * Sets the current cell editor, moving this header's listener from the old editor to the new one.
	 * 
	 * @param editor
	 *            the current cell editor.
	 */
	public void setEditor(TableCellEditor editor)
	{
		// The new editor is stored before the listeners are moved, so getEditor() already returns
		// it when the listeners change.
		CellEditor old = this.editor;
		this.editor = editor;

		if (old != null && old instanceof TableCellEditor)
		{
			old.removeCellEditorListener(this);
		}

		if ((editor != null) && (editor instanceof TableCellEditor))
		{
			editor.addCellEditorListener(this);
		}
	}

	/**
	 * Sets the current editing column.
	 * 
	 * @param column
	 *            the table column.
	 */
	public void setEditingColumn(int column)
	{
		this.editingColumn = column;
	}

	/**
	 * Reset the UI.
	 */
	public void updateUI()
	{
		// Installs CustomTableHeaderUI on every UI update, so changing the look and feel does not
		// bring back the default header UI.
		setUI(new CustomTableHeaderUI());
		resizeAndRepaint();
		invalidate();
	}

	/**
	 * Replaces all columns of the model with editable copies.
	 * 
	 * @param columnModel
	 *            the table column model.
	 */
	protected void wrapColumns(TableColumnModel columnModel)
	{
		// Three passes: all columns are read and copied before any is removed, because removing by
		// index while reading would shift the indices. The order is kept, so A, B, C become copies
		// of A, B, C.
		int columnCount = columnModel.getColumnCount();
		EditableColumn[] wrappers = new EditableColumn[columnCount];
		TableColumn[] columns = new TableColumn[columnCount];

		for (int i = 0; i < columnCount; i++)
		{
			columns[i] = columnModel.getColumn(i);
			wrappers[i] = new EditableColumn();
			wrappers[i].copyFrom(columns[i]);
		}

		for (int i = 0; i < columnCount; i++)
		{
			columnModel.removeColumn(columns[i]);
		}

		for (int i = 0; i < columnCount; i++)
		{
			columnModel.addColumn(wrappers[i]);
		}
	}

	/**
	 * Returns true if this column may be edited.
	 * 
	 * @return true if cell may be edited.
	 */
	public boolean isEditableColumn(int column)
	{
		if (getReorderingAllowed())
		{
			return false;
		}

		// The model index is used as a position in the column model. This only finds the same
		// column while columns stay in model order, which is one reason reordering is kept off.
		TableColumn tc = this.columnModel.getColumn(column);
		int modelIndex = tc.getModelIndex();

		return ((EditableColumn) this.columnModel.getColumn(modelIndex)).isEditable();
	}

	/**
	 * Returns true if editing is allowed for the column.
	 * 
	 * @param column
	 *            the table column.
	 * @return true if cell may be edited.
	 */
	public boolean isEditingAllowed(int column)
	{
		return isEditableColumn(column);
	}

	/**
	 * Returns the editor of the column.
	 * 
	 * @param column
	 *            the table column.
	 * @return a suitable cell editor.
	 */
	public TableCellEditor getCellEditor(int column)
	{
		// Same lookup as isEditableColumn: view column, then model index, then column model
		// position.
		TableColumn tc = this.columnModel.getColumn(column);
		int modelIndex = tc.getModelIndex();

		return ((EditableColumn) this.columnModel.getColumn(modelIndex)).getEditor();
	}
}
