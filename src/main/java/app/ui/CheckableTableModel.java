/*
 * Table model over an array of NamedPairException rows, where every cell returns the whole row
 * object and only column 0 is editable, toggling that row's selected flag. Column names come from
 * DialogPage.COLUMN_NAMES through the LanguageManager translator, and onEnabledChanged sets every
 * row's selection at once and repaints the rows.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

public class CheckableTableModel extends AbstractTableModel implements DialogPage,ViewStateListener {
  static Class cachedClass;
  private NamedPairException[] elements;
  public int getRowCount() {
    int result = 0;
    // A null array gives an empty table instead of an exception.
    if(elements != null) {
      result = elements.length;
    }
    return result;
  }
  public Object getValueAt(int row,int column) {
    // The column is ignored, so each cell hands the element itself to the renderer, which picks
    // the field to show.
    return elements[row];
  }
  public void onEnabledChanged(boolean enabled) {
    if(elements != null) {
      for(int index = 0; index < elements.length; index++) {
        elements[index].setSelected(enabled);
      }
      // One update event covers the whole row range, so the table repaints every checkbox after
      // the bulk change.
      fireTableRowsUpdated(0,elements.length - 1);
    }
  }
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  public Class getColumnClass(int column) {
    Class objClass;
    // Object.class is loaded once and cached in the static field, so every column reports Object.
    if(cachedClass == null) {
      objClass = loadClass("java.lang.Object");
      cachedClass = objClass;
    }
    else {
      objClass = cachedClass;
    }
    return objClass;
  }
  public String getColumnName(int column) {
    return LanguageManager.getInstance().translate(DialogPage.COLUMN_NAMES[column]);
  }
  public void setValueAt(Object value,int row,int column) {
    NamedPairException element;
    switch(column) {
    case 0:
      element = elements[row];
      // The value's text is parsed, so Boolean.TRUE or "true" in any case selects the row and any
      // other text clears it.
      element.setSelected(Boolean.valueOf(value.toString()).booleanValue());
      fireTableCellUpdated(row,column);
      break;
    }
  }
  public boolean isCellEditable(int row,int column) {
    return column == 0;
  }
  public void onModeChanged(int n) {
  }
  public int getColumnCount() {
    return DialogPage.COLUMN_NAMES.length;
  }
  public CheckableTableModel(NamedPairException[] elements) {
    this.elements = elements;
  }
}
