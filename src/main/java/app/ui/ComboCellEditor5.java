/*
 * Edits a table cell with a combo box of the subdiagrams of the row's state whose type name is
 * "CollaborationDiagram". JTable calls getTableCellEditorComponent, which builds a new JComboBox
 * for each edit, fills it from the StateTableModel row and keeps it in the combo field.
 * getCellEditorValue then reads that combo's selected item. Stopping or cancelling notifies every
 * registered CellEditorListener with one shared ChangeEvent whose source is this editor.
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

public class ComboCellEditor5 implements TableCellEditor {

    /**
     * Replaced on each getTableCellEditorComponent call and null until the first one, so
     * getCellEditorValue needs an edit to have begun.
     */
    private JComboBox combo;
    private ChangeEvent changeEvent;
    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    private Vector listeners;

    private void fireEditingCanceled() {
        int i = listeners.size();
        // Notifies from an array copy, so a listener that adds or removes listeners during its
        // callback does not disturb this loop.
        CellEditorListener cellEditorListerer[] = new CellEditorListener[i];
        listeners.toArray(cellEditorListerer);
        for (int j = 0; j < i; j++) {
            cellEditorListerer[j].editingCanceled(changeEvent);
        }

    }

    public void addCellEditorListener(CellEditorListener celleditorlistener) {
        listeners.add(celleditorlistener);
    }

    public Object getCellEditorValue() {
        return combo.getSelectedItem();
    }

    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    public boolean isCellEditable(EventObject eventobject) {
        return true;
    }

    /**
     * Always reports success without checking the selection, so editing ends with whatever item is
     * selected.
     */
    public boolean stopCellEditing() {
        fireEditingStopped();
        return true;
    }

    public void removeCellEditorListener(CellEditorListener celleditorlistener) {
        listeners.remove(celleditorlistener);
    }

    public ComboCellEditor5() {
        changeEvent = new ChangeEvent(this);
        listeners = new Vector();
        combo = null;
    }

    public boolean shouldSelectCell(EventObject eventobject) {
        return true;
    }

    public Component getTableCellEditorComponent(JTable jtable, Object obj, boolean isSelected, int i, int j) {
        TableModel tablemodel = jtable.getModel();
        combo = new JComboBox();
        combo.setRenderer(new ComboBoxItemRenderer());
        // Other models, or a row with no element, get an empty combo with no StopEditingListener.
        if (tablemodel instanceof StateTableModel) {
            DiagramElement5 elements = ((StateTableModel) tablemodel).getState(i);
            if (elements != null) {
               ModelElement5 state = elements.getModelElement();
               combo.addActionListener(new StopEditingListener(this));
               if (state != null) {
                   AbstractDiagram diagrams[] = state.getSubdiagrams();
                   if (diagrams != null) {
                      AbstractDiagram[] djaveldiagrams;
                      int k = (djaveldiagrams = diagrams).length;
                      for (int l = 0; l < k; l++) {
                           AbstractDiagram d;
                           // Null entries are skipped, and only an exact "CollaborationDiagram"
                           // type name is added.
                           if ((d = djaveldiagrams[l]) != null && "CollaborationDiagram".equals(d.getTypeName())) {
                                combo.addItem(d);
                           }
                      }
                   }
               }
               return combo;
            }
        }
        return combo;
    }

    private void fireEditingStopped() {
        int i = listeners.size();
        CellEditorListener cellEditorListerer[] = new CellEditorListener[i];
        listeners.toArray(cellEditorListerer);
        for (int j = 0; j < i; j++) {
            cellEditorListerer[j].editingStopped(changeEvent);
        }

    }
}
