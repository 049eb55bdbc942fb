/*
 * Serves as a table cell editor that is itself the combo box. The table asks for the editor
 * component and gets this combo set to the cell value and table colours, then reads the selection
 * back through getCellEditorValue. Listeners registered by the table are kept in a Vector and told
 * of a stop or cancel with one ChangeEvent whose source is this combo.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class ComboCellEditor3 extends JComboBox
        implements TableCellEditor {

	/**
	 * Created once in the constructor and reused for every stop and cancel notification.
	 */
	private final ChangeEvent changeEvent;

	private final Vector listeners = new Vector();

	public ComboCellEditor3(String options[]){
		super(options);
		this.setBorder(null);
		this.addActionListener(new CellEditorStopListener3(this));
		this.setOpaque(true);
		changeEvent = new ChangeEvent(this);
	}

	/**
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue() {
		return this.getSelectedItem();
	}

	/**
	 * @see javax.swing.CellEditor#isCellEditable(EventObject)
	 */
	public boolean isCellEditable(EventObject event) {
		// Returning true for any event, including null, lets a single click or a key start
		// editing.
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#shouldSelectCell(EventObject)
	 */
	public boolean shouldSelectCell(EventObject event) {
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing() {
		int size = listeners.size();
		// The listeners are copied to an array first, so a listener that removes itself inside
		// editingStopped does not shift the loop.
		CellEditorListener listenerArray[] = new CellEditorListener[size];
		listeners.toArray(listenerArray);
		for(int i=0;i<size;i++){
			listenerArray[i].editingStopped(changeEvent);
		}
		
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing() {
		int size = listeners.size();
		CellEditorListener listenerArray[] = new CellEditorListener[size];
		listeners.toArray(listenerArray);
		for(int i=0;i<size;i++){
			listenerArray[i].editingCanceled(changeEvent);
		}
	}

	/**
	 * @see javax.swing.CellEditor#addCellEditorListener(CellEditorListener)
	 */
	public void addCellEditorListener(CellEditorListener listener) {
		listeners.add(listener);
	}

	/**
	 * @see javax.swing.CellEditor#removeCellEditorListener(CellEditorListener)
	 */
	public void removeCellEditorListener(CellEditorListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable,
	 *      Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		Color bg = null;
		Color fg = null;
		if (isSelected) {
			bg = UIManager.getColor("Table.selectionBackground");
			fg = UIManager.getColor("Table.selectionForeground");
		} else {
			bg = UIManager.getColor("Table.background");
			fg = UIManager.getColor("Table.foreground");
		}
		this.setBackground(bg);
		this.setForeground(fg);
		// The same combo is reused for every cell; setting the selection here replaces whatever
		// the previous cell left behind.
		this.setSelectedItem(value);
		return this;
	}
 

}
