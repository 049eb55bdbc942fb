/*
 * A table cell editor built on a text field: it trims its text and starts editing on every second
 * mouse event or on a call with no event. Before ending an edit it asks a ValueMatcher about the
 * value for the row being edited. getTableCellEditorComponent has to run first, because it sets
 * the text and the editingRow that stopCellEditing passes to the matcher. Listeners are kept in a
 * Vector without duplicates and are notified from an array copy.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class CellTextEditor extends JTextField implements TableCellEditor {
  /**
   * Counts mouse events since editing last became possible; it only ever holds 0 or 1.
   */
  private int clickCount = 0;
  private ChangeEvent changeEvent;
  private int editingRow;
  private Vector listeners = new Vector();

  private ValueMatcher validator;

  public void addCellEditorListener(final CellEditorListener l) {
    if (l != null && !this.listeners.contains(l)) {
      this.listeners.add(l);
    }
  }

  public Object getCellEditorValue() {
    return this.getText().trim();
  }

  public void cancelCellEditing() {
    this.fireEditingCanceled();
  }


  /**
   * Listeners are copied into an array before the loop, so a listener that removes itself during
   * editingStopped does not shift the Vector being walked.
   */
  private void fireEditingStopped() {
    int size = this.listeners.size();
    if (size > 0) {
      CellEditorListener[] l = new CellEditorListener[size];
      this.listeners.toArray(l);
      for (int i = 0; i < size; ++i) {
        l[i].editingStopped(changeEvent);
      }
    }
  }

  /**
   * A null event (editing started by code) is always accepted. Mouse events alternate: the first
   * returns false and sets the count to 1, the next returns true and resets it to 0. Key events
   * and any other event type never start editing.
   */
  public boolean isCellEditable(final EventObject anEvent) {
    boolean editable = false;

    if (anEvent == null) {
      editable = true;
    }
    else if (anEvent instanceof MouseEvent) {
      if (this.clickCount == 1) {
        this.clickCount = 0;
         editable = true;
      }
      else {
        ++this.clickCount;
      }
    }
    return editable;
  }

  private void fireEditingCanceled() {
    int size = this.listeners.size();
    if (size > 0) {
      CellEditorListener[] l = new CellEditorListener[size];
      this.listeners.toArray(l);
      for (int i = 0; i < size; ++i) {
        l[i].editingCanceled(changeEvent);
      }
    }
  }
  /**
   * Editing ends only when matches returns false for (editingRow, value); then listeners get
   * editingStopped and true is returned. When matches returns true, false is returned so the table
   * keeps the editor open, and stopAction is queued to run later on the event thread.
   */
  public boolean stopCellEditing() {
    String value = (String)this.getCellEditorValue();
    boolean doSomething = false;
    if (!this.validator.matches(this.editingRow, value)) {
      doSomething = true;
    }

    if (doSomething) {
      this.fireEditingStopped();
    }
    else {
      SwingUtilities.invokeLater(this.stopAction);
    }
    return doSomething;
  }

  public void removeCellEditorListener(final CellEditorListener l) {
    this.listeners.remove(l);
  }

  public CellTextEditor(ValueMatcher validator) {
    super();
    this.validator = validator;
    this.setBorder(BorderFactory.createLineBorder(Color.black));
  }

  public boolean shouldSelectCell(final EventObject anEvent) {
    return true;
  }

  public Component getTableCellEditorComponent(
    final JTable table,
    final Object value,
    final boolean isSelected,
    final int row,
    final int column) {
    // The cast requires the cell value to be a String or null.
    this.setText((String)value);
    this.editingRow = row;
    return this;
  }

  /**
   * Holds this editor and is only run through invokeLater when stopCellEditing rejects a value.
   */
  private Runnable stopAction = new SelectAllFocusRunnable(this);
}
