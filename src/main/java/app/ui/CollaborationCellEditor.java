/*
 * Table cell editor that lets a row of an action-state table pick one of its model element's
 * collaboration diagrams from a combo box. Each edit request builds a fresh combo box filled from
 * that row's subdiagrams and attaches a CellEditorStopListener4 to it. Stop and cancel requests
 * are forwarded to every registered CellEditorListener. Tables whose model is not an
 * ActionStateTableModel get an empty box.
 */
package app.ui;

import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class CollaborationCellEditor implements TableCellEditor {
	private JComboBox comboBox;
	/**
	 * One event object, with this editor as its source, is reused for every stop and cancel
	 * notification.
	 */
	private ChangeEvent changeEvent = new ChangeEvent(this);
	
	private Vector listeners = new Vector();
	private void fireEditingCanceled() {
	
		int n = listeners.size();
	
		// Listeners are copied into an array first, so a listener that removes itself while being
		// notified cannot disturb the loop.
		CellEditorListener[] ls = new CellEditorListener[n];
		this.listeners.toArray(ls);
		for (int i = 0; i < n; i++) {
			ls[i].editingCanceled(changeEvent);
		}
	}

	public void addCellEditorListener(CellEditorListener cel) {
		
		this.listeners.add(cel);
	}

	public java.lang.Object getCellEditorValue() {
		
	
		// comboBox stays null until getTableCellEditorComponent has run, so that call must come
		// before this one.
		return this.comboBox.getSelectedItem();
	}

	public void cancelCellEditing() {
		
		this.fireEditingCanceled();
	}

	public boolean isCellEditable(EventObject event) {
	
		return true;
	}

	public boolean stopCellEditing() {
		
		
		this.fireEditingStopped();
		
		return true;
	}

	public void removeCellEditorListener(CellEditorListener cel) {
	
		this.listeners.remove(cel);
	}

	public CollaborationCellEditor() {
		comboBox = null;
	}

	public boolean shouldSelectCell(EventObject event) {
		
		
		return true;
	}

	public java.awt.Component getTableCellEditorComponent(JTable table, java.lang.Object value, boolean isSelected, int row, int column) {
		TableModel tm = table.getModel();
		// A new box is built on every call, so items and listeners from an earlier edit are not
		// carried over.
		this.comboBox = new JComboBox();
		comboBox.setRenderer(new ModelAwareComboRenderer());
		if ((tm instanceof ActionStateTableModel)) {
			DiagramElement5 ActStateNode = ((ActionStateTableModel)tm).getActionState(row);
			if (ActStateNode == null)
				return comboBox;
			ModelElement5 modelElement = ActStateNode.getModelElement();
			// The stop listener is attached only when the row has an action state, so a null row
			// gets a plain empty box.
			comboBox.addActionListener(new CellEditorStopListener4(this)   );
			if (modelElement == null)
				return comboBox;
			AbstractDiagram[] diagrams = modelElement.getSubdiagrams();
			if (diagrams == null)
				return comboBox;
			// offer only the collaboration diagrams of the row's model element
			for (int i = 0; i < diagrams.length; i++) {
				if (diagrams[i] == null)
					continue;
				if ("CollaborationDiagram".equals(diagrams[i].getTypeName()))
					comboBox.addItem(diagrams[i]);

			}

		}
		return comboBox;
	}

	private void fireEditingStopped() {
		
		int n = listeners.size();
		CellEditorListener[] ls = new CellEditorListener[n];
		this.listeners.toArray(ls);
		for (int i = 0; i < n; i++) {
			ls[i].editingStopped(changeEvent);
		}
	}

}
