/*
 * A table header whose column titles can be edited in place through a TableCellEditor. The
 * constructor turns off column reordering and swaps each column in the model for an
 * EditableTableColumn copy. editCellAt commits any running edit, lays the editor component over
 * the header cell and records the column. editingStopped writes the edited value into that
 * column's header value, and both stop and cancel end in removeEditor, which detaches the
 * component and clears the editing state.
 */
package app.ui;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class EditableTableHeader extends JTableHeader implements
		CellEditorListener {

	/**
	 * View index of the column being edited; removeEditor sets it to -1.
	 */
	protected transient int editingColumn;

	protected transient Component editorComponent;

	public void editingCanceled(ChangeEvent event) {
		removeEditor();
	}

	public Component prepareEditorComponent(TableCellEditor editor, int column) {
		Object value = columnModel.getColumn(column).getHeaderValue();
		Component comp = editor.getTableCellEditorComponent(this.getTable(),
				value, true, HEADER_ROW, column);
		if (comp instanceof JComponent)
			((JComponent) comp).setNextFocusableComponent(this);
		return comp;
	}

	/**
	 * Row index handed to the editor so it can tell a header edit from a table body row, whose
	 * indexes are never negative.
	 */
	public final int HEADER_ROW = -10;

	protected transient TableCellEditor editor;

	public boolean isEditing() {
		return editor != null;
	}

	public void setCellEditor(TableCellEditor editor) {
		// Moves this listener from the previous editor to the new one, so that only the current
		// editor reports stop and cancel here.
		TableCellEditor oldEditor = this.editor;
		this.editor = editor;
		if (oldEditor != null && oldEditor instanceof TableCellEditor)
			oldEditor.removeCellEditorListener(this);
		if (editor != null && editor instanceof TableCellEditor)
			editor.addCellEditorListener(this);
	}

	public TableCellEditor getCellEditor() {
		return editor;
	}

	public void editingStopped(ChangeEvent event) {
		TableCellEditor editor = this.getCellEditor();
		if (editor != null) {
			// Value and column are read before removeEditor, which clears both.
			Object value = editor.getCellEditorValue();
			int i = this.getEditingColumn();
			columnModel.getColumn(i).setHeaderValue(value);
			removeEditor();
		}
	}

	public int getEditingColumn() {
		return editingColumn;
	}

	public void setEditingColumn(int aColumn) {
		this.editingColumn = aColumn;
	}

	public void removeEditor() {
		TableCellEditor editor = this.getCellEditor();
		if (editor != null) {
			editor.removeCellEditorListener(this);
			this.requestFocus();
			if (editorComponent != null)
				this.remove(editorComponent);
			// The rectangle is taken before the column is reset to -1, so the repaint covers the
			// cell that held the editor.
			Rectangle cellRect = getHeaderRect(this.getEditingColumn());
			this.setCellEditor(null);
			this.setEditingColumn(-1);
			editorComponent = null;
			this.repaint(cellRect);
		}
	}

	public boolean editCellAt(int index, EventObject e) {
		// A running edit must commit first; if it refuses, the new edit does not start.
		if (editor != null && !editor.stopCellEditing())
			return false;
		if (!isCellEditable(index))
			return false;

		TableCellEditor editor = getCellEditorAt(index);
		if (editor != null && editor.isCellEditable(e)) {
			editorComponent = prepareEditorComponent(editor, index);
			editorComponent.setBounds(getHeaderRect(index));
			add(editorComponent);
			editorComponent.validate();
			this.setCellEditor(editor);
			this.setEditingColumn(index);
			editor.addCellEditorListener(this);
			return true;
		}
		return false;
	}

	public EditableTableHeader(TableColumnModel cm) {
		super(cm);

		setReorderingAllowed(false);
		editor = null;
		wrapColumns(cm);
	}

	public Component getEditorComponent() {
		return editorComponent;
	}

	public void updateUI() {
		setUI(new ColumnHeaderUI());
		resizeAndRepaint();
		invalidate();
	}

	protected void wrapColumns(TableColumnModel cm) {
		int cc = cm.getColumnCount();
		EditableTableColumn[] etc = new EditableTableColumn[cc];
		TableColumn[] oldc = new TableColumn[cc];

		for (int i = 0; i < cc; i++) {
			oldc[i] = cm.getColumn(i);
			etc[i] = new EditableTableColumn();
			etc[i].copyFrom(oldc[i]);
		}
		for (int i = 0; i < cc; i++) {
			cm.removeColumn(oldc[i]);
		}
		for (int i = 0; i < cc; i++) {
			cm.addColumn(etc[i]);
		}
	}

	public boolean isCellEditable(int index) {
		if (this.getReorderingAllowed()) {
			return false;
		}
		int modelIndex;
		TableColumn tc = columnModel.getColumn(index);
		modelIndex = tc.getModelIndex();

		// Looks up the column at the view position equal to the model index; this is the same
		// column while columns stay in model order, and the cast needs an EditableTableColumn such
		// as wrapColumns puts in place.
		EditableTableColumn etc = (EditableTableColumn) columnModel
				.getColumn(modelIndex);
		return etc.isEditable();
	}

	public boolean isEditableAt(int index) {
		return isCellEditable(index);
	}

	public TableCellEditor getCellEditorAt(int index) {
		int modelIndex;
		TableColumn tc = columnModel.getColumn(index);
		modelIndex = tc.getModelIndex();

		EditableTableColumn etc = (EditableTableColumn) columnModel
				.getColumn(modelIndex);
		return etc.getEditor();
	}
}
