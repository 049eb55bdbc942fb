/*
 * Lets a centered, transparent check box edit Boolean table cells. The table passes the cell's
 * Boolean in, the box's selected state is read back as the edited value, and registered listeners
 * are told when editing stops or is cancelled.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class CheckBoxCellEditor2 extends JCheckBox
  implements TableCellEditor
{
  /**
   * Created on the first add and set back to null when the last listener is removed, so null means
   * no listeners.
   */
  private Vector listeners;

  public void addCellEditorListener(CellEditorListener l)
  {
    if (l == null)
      return;
    if (listeners == null) {
      listeners = new Vector();
      listeners.add(l);
    } else if (!listeners.contains(l)) {
      listeners.add(l);
    } 
  }

  private void fireEditingCanceled()
  {
    if (listeners != null) {
      int s = listeners.size();
      ChangeEvent e = new ChangeEvent(this);
      CellEditorListener[] l = new CellEditorListener[s];
      // Dispatch runs over an array snapshot, so a listener that removes itself during its
      // callback does not disturb the loop.
      listeners.toArray(l);
      for (int i = 0; i < s; i++)
        l[i].editingCanceled(e);
    } 
  }

  public Object getCellEditorValue()
  {
    return Boolean.valueOf(isSelected());
  }

  public boolean stopCellEditing()
  {
    // Returns true after notifying, so the edit is always accepted.
    fireEditingStopped();
    return true;
  }

  public void cancelCellEditing()
  {
    fireEditingCanceled();
  }

  public boolean isCellEditable(EventObject event) {
    return true;
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // The value must be a non-null Boolean; anything else throws ClassCastException or
    // NullPointerException here.
    setSelected(((Boolean)value).booleanValue());
    return this;
  }

  public void removeCellEditorListener(CellEditorListener l)
  {
    if (l == null || listeners == null)
      return;
    listeners.remove(l);
    if (listeners.isEmpty())
      listeners = null;
  }

  public CheckBoxCellEditor2()
  {
    setOpaque(false);
    setBackground(null);
    addActionListener(new CellEditorStopListener5(this));
    setHorizontalAlignment(SwingConstants.CENTER); 
  }

  public boolean shouldSelectCell(EventObject eo)
  {
    return true;
  }

  private void fireEditingStopped()
  {
    if (listeners != null)
     {
       int s = listeners.size();
       ChangeEvent e = new ChangeEvent(this);
       CellEditorListener[] l = new CellEditorListener[s];
       listeners.toArray(l);
       for (int i = 0; i < s; i++)
       {
         l[i].editingStopped(e);
       }
     }
  }
}
