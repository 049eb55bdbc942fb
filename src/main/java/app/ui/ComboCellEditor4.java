/*
 * Table cell editor that builds a fresh combo box of operations each time editing starts. For a
 * use case relation table, it takes the row's base use case, finds the UseCaseDescription object
 * on its relation model and lists the operations of each container child under it. For any other
 * table model or a missing row element, the combo box stays empty. Registered listeners receive
 * stop and cancel events, and the combo box's selection is the edited value.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * Lets the user select an OperationImpl from the OperationImpls
 *   found in the UseCaseDescription
 */
public class ComboCellEditor4 implements TableCellEditor {
	/**
	 * Replaced on each getTableCellEditorComponent call and null until the first one.
	 */
	private JComboBox comboBox;
	/**
	 * One event instance, with this editor as source, is reused for every notification.
	 */
	private ChangeEvent changeEvent = new ChangeEvent(this);
	private Vector listeners = new Vector();
private void fireEditingCanceled() {
	int count = listeners.size();
	// Copying the listeners into an array lets a listener remove itself during notification
	// without disturbing the loop.
	CellEditorListener[] interested = new CellEditorListener[count];
	listeners.toArray(interested);
	for (int i = 0; i < count; i++) {
		interested[i].editingCanceled(changeEvent);
	}
}
public void addCellEditorListener(CellEditorListener l) {
	listeners.add(l);
}
public Object getCellEditorValue() {
	return comboBox.getSelectedItem();
}
public void cancelCellEditing() {
	fireEditingCanceled();
}
public boolean isCellEditable(EventObject e) {
	return true;		
}
public boolean stopCellEditing() {
	fireEditingStopped();
	return true;
}
public void removeCellEditorListener(CellEditorListener l) {
	listeners.remove(l);
}
public ComboCellEditor4() {
	super();
	comboBox = null;
}
public boolean shouldSelectCell(EventObject e) {
	return true;		
} 
public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	TableModel tableModel = table.getModel();
	// A new combo box per edit means items from an earlier row never carry over.
	comboBox = new JComboBox();
	comboBox.setRenderer(new EventTypeCellRenderer());
	// Any other table model returns an empty combo box with no selection listener.
	if (tableModel instanceof UseCaseRelationTableModel) {
		UseCaseRelationTableModel useCaseTableModel = (UseCaseRelationTableModel )tableModel;
		DiagramElement5 el = useCaseTableModel.getBaseUseCase(row);
		if (el != null) {
			RelationshipModel useCaseRelation = (RelationshipModel )el.getModelElement();
			// The listener is given this editor and is attached before any items are added.
			comboBox.addActionListener(new StopEditingListener4(this));
			if (useCaseRelation != null) {
				ContainerElement2 useCaseDescription = (ContainerElement2 )useCaseRelation.findObject("UseCaseDescription");
				if (useCaseDescription != null) {
					int children = useCaseDescription.childrenCount();
					if (children > 0) {
						for (int i = 0; i < children; i++) {
							ModelElement5 child = useCaseDescription.getChildAt(i);
							if (child instanceof ContainerElement2) {
								ContainerElement2 container = (ContainerElement2 )child;
								int containerChildren = container.childrenCount();
								
								// A null entry precedes each container's operations and serves as
								// an empty choice; with three containers the list holds three null
								// entries.
								comboBox.addItem(null);
								if (containerChildren > 0) {
									for (int oIndex = 0; oIndex < containerChildren; oIndex++) {
										// Every child of a container is cast to OperationImpl, so
										// a container here must hold only operations.
										OperationImpl o = (OperationImpl )container.getChildAt(oIndex);
										this.comboBox.addItem(o);
									}
								}
							}
						}		
					}
				}
			}
			// All paths return the same combo box; only this one fills it.
			return comboBox;
		}
		else {
			return comboBox;
		}
	}
	else {
		return comboBox;
	}
}
private void fireEditingStopped() {
	int count = listeners.size();
	CellEditorListener[] interested = new CellEditorListener[count];
	listeners.toArray(interested);
	for (int i = 0; i < count; i++) {
		interested[i].editingStopped(changeEvent);
	}
}
}
