/*
 * Two-column table model that shows the named options of a LineShape2: the names in the first
 * column and their editable values in the second. Rows follow the option names sorted
 * case-insensitively. getValueAt fetches and re-sorts the names on each call and keeps them in
 * keys, which setValueAt and getKeyAt then index into. Writing a value stores it on the model and
 * then calls the change callback.
 */
package app.ui;

import java.util.Arrays;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class PropertyTableModel3 implements TableModel
{
  public int getColumnCount()
  {
    return COLUMN_NAMES.length;
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
        catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public String getColumnName(int columnIndex) { return COLUMN_NAMES[columnIndex]; }

  public void addTableModelListener(TableModelListener listener)
  {
  }

  public int getRowCount()
  {
    int count = 0;

    // With no model set, the table has zero rows.
    if (model != null)
    {

      count = model.getCount();
    }

    return count;
  }

  private LineShape2 model;
  private Callback2 changeListener;

  private String[] keys;
  private IgnoreCaseStringComparator comparator = new IgnoreCaseStringComparator();

  public static final int NAME_COLUMN = 0;
  public static final int VALUE_COLUMN = 1;

  public static final String[] COLUMN_NAMES =
  {
   "Name", "Value"};

  /**
   * Every column reports String; the class is loaded once and then cached in stringClass.
   */
  public Class getColumnClass(int n) {
    return (stringClass == null) ?
      (stringClass = loadClass("java.lang.String")) : stringClass;
  }

  static Class stringClass;

  public boolean isCellEditable(int row, int col) {
    boolean canEdit = false;

    if (col == VALUE_COLUMN) {
      canEdit = true;
    }

    return canEdit;
  }

  public void setValueAt(Object value, int row, int col) {
    if (model != null) {
      // Uses the key order from the last getValueAt call; keys stays null until getValueAt has run
      // with a model set.
      String key = keys[row];
      model.setProperty(key, value);
      if (changeListener != null) {
        changeListener.call();
      }
    }
  }

  public void setModel(LineShape2 model) {
    this.model = model;
  }

  public PropertyTableModel3(Callback2 l) {
    changeListener = l;
  }

  public Object getValueAt(int row, int col) {
    Object value = null;

    if (model != null) {
      keys = model.getOptionNames();
      // Sorting on every read keeps the row order stable. For example, the option names B, a and C
      // show as a, B, C.
      Arrays.sort(keys, comparator);

      String key = keys[row];
      if (col == NAME_COLUMN) {
        value = key;
      } else {
        value = model.getProperty(key);
      }
    }

    return value;
  }

  public void removeTableModelListener(TableModelListener listener)
  {
  }

  public String getKeyAt(int i)
  {
    return keys[i];
  }
}
