/*
 * Edits a table cell holding a ResourcePair through an embedded transparency panel.
 * getTableCellEditorComponent stores the pair, shows the level of its first item in the panel and
 * colours itself for the selection state. onPropertyChange then either stops editing or writes the
 * panel's level into every entry of the pair's second array. Editor listeners live in a Vector
 * that is created on the first add and dropped to null once it is emptied.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class CellEditorPanel extends JPanel implements TableCellEditor
{
  private ResourcePair currentItem;

  private Vector listeners;

  private Runnable refreshTask = new RefreshRunnable(this);

  TransparencyPanel detailPanel;

  /**
   * Must run after getTableCellEditorComponent, which sets currentItem. Example: with level 40 on
   * the panel and three ColorSettings, all three get level 40; a null array is skipped.
   */
  final void onPropertyChange(PropertyChangeEvent e) {
    final String propertyName = e.getPropertyName();
    if ("transparency".equals(propertyName)) {
      stopCellEditing();
    } else if ("selectTransparency".equals(propertyName)) {
      ColorSettings[] colors = currentItem.getSecond();
      if (colors != null) {
        int newTransparency = detailPanel.getTransparency();
        for (int i = 0; i < colors.length; i++) {
          colors[i].setLevel(newTransparency);
        }
      }
    }
  }

  public boolean isCellEditable(EventObject event)
  {
    return true;
  }

  public Object getCellEditorValue()
  {
    // Returns no value; the selectTransparency path writes levels straight into the item's
    // ColorSettings instead.
    return null;
  }

  /**
   * Shows the transparency of the edited item in the detail panel.
   * @param table JTable
   * @param value Object
   * @param isSelected boolean
   * @param row int
   * @param column int
   * @return Component
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));

    // A value that is not a ResourcePair throws ClassCastException here.
    currentItem = (ResourcePair) value;
    int colorRules = currentItem.getFirst().getLevel();

    detailPanel.setTransparency(colorRules);

    // Set style
    setBackground(isSelected? UIManager.getColor("Table.selectionBackground"):UIManager.getColor("Table.background"));
    setForeground(isSelected? UIManager.getColor("Table.selectionForeground"):UIManager.getColor("Table.foreground"));

    // Queues refreshTask on the event dispatch thread, so it runs after this call has returned the
    // component.
    SwingUtilities.invokeLater(refreshTask);

    return this;
  }

  private void fireEditingCanceled()
  {
    if (listeners != null) {
      final int max = listeners.size();
      // Listeners are copied to an array first and called in insertion order.
      CellEditorListener[] l = new CellEditorListener[max];
      ChangeEvent e = new ChangeEvent(this);

      listeners.toArray(l);
      for (int i = 0; i < max; i++) {
        l[i].editingCanceled(e);
      }
    }
  }

  private void fireEditingStopped()
  {
    if (listeners != null) {
      final int max = listeners.size();
      CellEditorListener[] l = new CellEditorListener[max];
      ChangeEvent e = new ChangeEvent(this);

      listeners.toArray(l);
      for (int i = 0; i < max; i++) {
        l[i].editingStopped(e);
      }
    }
  }

  public void addCellEditorListener(CellEditorListener e)
  {
    if (listeners == null)
      listeners = new Vector();
    listeners.add(e);
  }

  public boolean shouldSelectCell(EventObject event)
  {
    return true;
  }

  public boolean stopCellEditing()
  {
    fireEditingStopped();
    return true;
  }

  public void removeCellEditorListener(CellEditorListener e)
  {
    listeners.remove(e);
    // Resetting to null lets the fire methods skip work through their null check.
    if (listeners.isEmpty())
      listeners = null;
  }

  public void cancelCellEditing()
  {
    fireEditingCanceled();
  }

  public CellEditorPanel()
  {
    setLayout(new BorderLayout());
    detailPanel = new TransparencyPanel();
    detailPanel.setBorder(null);
    detailPanel.addPropertyChangeListener(new PropertyChangeForwarder9(this));
    add("Center", detailPanel);
  }
}
