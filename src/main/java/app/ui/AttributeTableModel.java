/*
 * Table model that shows attribute elements in five columns and keeps uncommitted edits of name,
 * visibility and initial value in the shared attributeData table, keyed by element. Row order
 * comes from sortedModel, a collection rebuilt on every reorder. setModel and the two move methods
 * sort by the numbers held in orderIndex. selectRow sorts with a column comparator and wraps the
 * sort in begin and end calls on the registered EditorCallback listeners. setModel must run before
 * rows are read: getRowCount is the only method that checks sortedModel for null.
 */
package app.ui;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelListener;

/**
 * Internal attributes table view model class
 */
public class AttributeTableModel extends SelectableTableModel
{
  /**
   * EditorCallback listeners notified by selectRow; addModelListener keeps out null and
   * duplicates.
   */
  private final Vector modelListeners = new Vector();
  public static final int NAME_COLUMN = 0;
  public static final int CLASSIFIER_COLUMN = 1;
  public static final int VISIBILITY_COLUMN = 2;
  public static final int TYPE_COLUMN = 3;
  public static final int INITIAL_VALUE_COLUMN = 4;

  public static final String[] COLUMN_NAMES =
          {"Name", "Classifier", "Visibility", "Type", "Initial Value"};
  /**
   * Class caches that getColumnClass fills on first use through classForName and then reuses.
   */
  static Class stringClass;
  static Class elementClass;
  /**
   * Maps each element to its Integer order number. assignOrder hands out numbers starting at 1,
   * the move methods swap them and removeOrder drops them.
   */
  final Hashtable orderIndex;
  /**
   * Set by selectRow and never reset in this class.
   */
  private boolean sorted = false;
  /**
   * The constructor's table is kept as given, so the caller sees the LabelHolder entries
   * setValueAt creates: note holds the pending name, title the visibility and subtitle the initial
   * value.
   */
  final Hashtable attributeData;
  /**
   * The row order the table shows; every sort replaces it with a fresh MetaModelElementCollection.
   */
  private MetaModelCollection sortedModel;

  public int getColumnCount()
  {
    return COLUMN_NAMES.length;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so callers need no checked-exception
   * handling.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  public AttributeTableModel(Hashtable attributes)
  {
    attributeData = attributes;
    orderIndex = new Hashtable();
  }

  /**
   * Elements not yet numbered get a number after the current maximum; existing numbers are kept.
   * The model is then replaced by a fresh MetaModelElementCollection built from the list sorted by order.
   */
  public void setModel(MetaModelCollection selection)
  {
    sortedModel = selection;
    ModelElement5[] items = sortedModel.toArray();
    for (int i = 0; i < items.length; i++)
    {
      ModelElement5 elem = items[i];
      // Only unnumbered elements get a number, so elements already in orderIndex keep their place;
      // with 1 and 2 in use, a new element gets 3.
      if ((Integer) orderIndex.get(elem) == null)
      {
        assignOrder(elem);
      }
    }
    Vector list = new Vector();
    items = sortedModel.toArray();
    for (int i = 0; i < items.length; i++)
    {
      ModelElement5 elem = items[i];
      list.add(elem);
    }
    MetaModelCollection sortedEls = new MetaModelElementCollection();
    java.util.Collections.sort(list, new OrderComparator2(this));

    Iterator it = list.iterator();
    while (it.hasNext())
    {
      ModelElement5 elem = (ModelElement5) it.next();
      sortedEls.add(elem);
    }
    sortedModel = sortedEls;
  }

  public void selectRow(int rowIndex, boolean ascending)
  {
    // Listeners are copied to an array, so end goes to the same callbacks that received begin.
    int amount = modelListeners.size();
    EditorCallback listeners[] = new EditorCallback[amount];
    modelListeners.toArray(listeners);
    for (int i = 0; i < amount; i++)
    {
      listeners[i].begin();
    }

    // The value is stored as selectedRow and also given to ColumnComparator as the sort key;
    // setValueAt calls this with a column index.
    selectedRow = rowIndex;

    Vector list = new Vector();
    ModelElement5[] items = sortedModel.toArray();
    for (int i = 0; i < items.length; i++)
    {
      ModelElement5 elem = items[i];
      list.add(elem);
    }
    MetaModelCollection sortedEls = new MetaModelElementCollection();
    Comparator comparator = new ColumnComparator(this, rowIndex, ascending);
    java.util.Collections.sort(list, comparator);

    Iterator it = list.iterator();
    while (it.hasNext())
    {
      ModelElement5 elem = (ModelElement5) it.next();
      sortedEls.add(elem);
    }
    sortedModel = sortedEls;

    // end runs only after sortedModel is replaced, so listeners see the new order.
    for (int i = 0; i < amount; i++)
    {
      listeners[i].end();
    }
    this.sorted = true;
  }

  public int indexOfElement(ModelElement5 element)
  {
    return sortedModel.indexOfElement(element);
  }

  public int getRowCount()
  {
    int rowCount = 0;
    if (sortedModel != null)
    {
      rowCount = sortedModel.size();
    }
    return rowCount;
  }

  public MetaModelCollection getModel()
  {
    return sortedModel;
  }

  /**
   * Swaps each listed row's order number with the row below, then re-sorts once. Indexes must be
   * below getRowCount() - 1, and both elements need numbers, or unboxing null throws. Positions
   * are read from the unsorted sortedModel throughout, so ascending indexes chain correctly: with
   * A1 B2 C3 D4 and rows 1 and 2, B swaps with C (B3 C2), then C swaps with D (C4 D2), giving A1
   * D2 B3 C4, which reads A, D, B, C.
   */
  public void moveRowsDown(int index[])
  {
    for (int i = 0; i < index.length; i++)
    {
      int curRow = index[i];
      ModelElement5 current = sortedModel.getElement(curRow);
      ModelElement5 below = sortedModel.getElement(curRow + 1);
      int val1 = ( (Integer) orderIndex.get(current));
      int val2 = ( (Integer) orderIndex.get(below));
      orderIndex.put(current, new Integer(val2));
      orderIndex.put(below, new Integer(val1));
    }

    Vector list = new Vector();
    ModelElement5[] items = sortedModel.toArray();
    for (int i = 0; i < items.length; i++)
    {
      ModelElement5 elem = items[i];
      list.add(elem);
    }
    MetaModelCollection sortedEls = new MetaModelElementCollection();
    java.util.Collections.sort(list, new OrderComparator2(this));

    Iterator it = list.iterator();
    while (it.hasNext())
    {
      ModelElement5 elem = (ModelElement5) it.next();
      sortedEls.add(elem);
    }
    sortedModel = sortedEls;
  }

  public ModelElement5 elementAt(int row)
  {
    return sortedModel.getElement(row);
  }

  public boolean canSelect(int nRow)
  {
    return true;
  }

  /**
   * Stores edits of name, visibility and initial value in a LabelHolder. The holder is created on
   * first edit from the element's current values, so untouched fields keep them. Other columns
   * change nothing. newValue must be a non-null String for the three editable columns.
   */
  public void setValueAt(Object newValue, int rowIndex, int columnIndex)
  {
    ModelElement5 el = sortedModel.getElement(rowIndex);
    Object pending = attributeData.get(el);
    if (pending == null)
    {
      pending = new LabelHolder();
      ( (LabelHolder) pending).setSubtitle(el.getStringProperty("initialValue"));
      ( (LabelHolder) pending).setNote(el.getName());
      ( (LabelHolder) pending).setTitle(el.getStringProperty("visibility"));
      attributeData.put(el, pending);
    }
    String value;
    boolean doSelect = false;
    if (columnIndex == INITIAL_VALUE_COLUMN)
    {
      value = (String) newValue;
      if (!value.equals(( (LabelHolder) pending).getSubtitle()))
      {
        doSelect = true;
        ( (LabelHolder) pending).setSubtitle((String) newValue);
      }
    }
    else if (columnIndex == NAME_COLUMN)
    {
      value = (String) newValue;
      if (!value.equals( ( (LabelHolder) pending).getNote()))
      {
        doSelect = true;
        ( (LabelHolder) pending).setNote((String) newValue);
      }
    }
    else if (columnIndex == VISIBILITY_COLUMN)
    {
      value = (String) newValue;
      if (!value.equals( ( (LabelHolder) pending).getTitle()))
      {
        doSelect = true;
        ( (LabelHolder) pending).setTitle((String) newValue);
      }
    }
    // Re-sorts only when a value changed and the column index equals selectedRow, passing enabled
    // as the ascending flag.
    if (columnIndex == selectedRow && doSelect)
    {
      selectRow(columnIndex, enabled);
    }

  }

  public void addModelListener(EditorCallback editorcallback)
  {
    if (!modelListeners.contains(editorcallback) && editorcallback != null)
    {
      modelListeners.add(editorcallback);
    }
  }

  /**
   * This override keeps no TableModelListener, so registrations made here are dropped.
   */
  public void addTableModelListener(TableModelListener tablemodellistener)
  {

  }

  public String getColumnName(int i)
  {
    return COLUMN_NAMES[i];
  }

  private boolean hasDuplicateName(ModelElement5 elem, String s)
  {
    boolean duplicate = false;
    if (elem != null && s != null)
    {
      Enumeration enum1 = attributeData.keys();
      do
      {
        if (duplicate || !enum1.hasMoreElements())
        {
          break;
        }
        Object key = enum1.nextElement();
        if (key != elem && s.equals( ( (LabelHolder) attributeData.get(key)).getNote()))
        {
          duplicate = true;
        }
      }
      while (true);
    }
    return duplicate;
  }

  public void removeOrder(ModelElement5 elem)
  {
    orderIndex.remove(elem);
  }

  public boolean isSorted()
  {
    return sorted;
  }

  /**
   * Gives elem one more than the highest number present: with 4 and 7 in use it gets 8, and an
   * empty table gives 1. Each call scans every entry.
   */
  private void assignOrder(ModelElement5 elem)
  {
    int value = 0;
    Enumeration e = orderIndex.keys();
    while (e.hasMoreElements())
    {
      Object curkey = e.nextElement();
      int curVal = ( (Integer) orderIndex.get(curkey)).intValue();
      if (curVal > value)
      {
        value = curVal;
      }
    }
    orderIndex.put(elem, new Integer(value + 1));
  }

  /**
   * Name, visibility and initial value show the pending LabelHolder value when one exists,
   * otherwise the element's own. Classifier and type always read the element. Any other column
   * yields null.
   */
  public Object getValueAt(int i, int j)
  {
    Object value = null;
    ModelElement5 el = sortedModel.getElement(i);
    if (j == NAME_COLUMN)
    {
      LabelHolder pending = (LabelHolder) attributeData.get(el);
      if (pending != null)
      {
        value = pending.getNote();
      }
      else
      {
        value = el.getName();

      }
    }
    else if (j == CLASSIFIER_COLUMN)
    {
      value = el.getObject("classifier");
    }
    else if (j == VISIBILITY_COLUMN)
    {
      LabelHolder pending = (LabelHolder) attributeData.get(el);
      if (pending != null)
      {
        value = pending.getTitle();
      }
      else
      {
        value = el.getStringProperty("visibility");
      }
    }
    else if (j == TYPE_COLUMN)
    {
      value = el.getProperty("type");
    }
    else if (j == INITIAL_VALUE_COLUMN)
    {
      LabelHolder pending = (LabelHolder) attributeData.get(el);
      if (pending != null)
      {
        value = pending.getSubtitle();
      }
      else
      {
        value = el.getProperty("initialValue");
      }
    }
    return value;
  }

  /**
   * The classifier column reports ModelElement5 and the other four report String; an out-of-range
   * index gives null.
   */
  public Class getColumnClass(int columnIndex)
  {
    Class clazz = null;
    if (columnIndex == NAME_COLUMN)
    {
      clazz = stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
    }
    else if (columnIndex == CLASSIFIER_COLUMN)
    {
      clazz = elementClass == null ? elementClass = classForName("app.ui.ModelElement5") : elementClass;
    }
    else if (columnIndex == VISIBILITY_COLUMN)
    {
      clazz = stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
    }
    else if (columnIndex == TYPE_COLUMN)
    {
      clazz = stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
    }
    else if (columnIndex == INITIAL_VALUE_COLUMN)
    {
      clazz = stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
    }
    return clazz;
  }

  public void removeTableModelListener(TableModelListener tablemodellistener)
  {

  }

  public void removeModelListener(EditorCallback editorcallback)
  {
    modelListeners.remove(editorcallback);
  }

  /**
   * Matches the three columns whose edits setValueAt records.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    boolean editable = false;
    if (columnIndex == INITIAL_VALUE_COLUMN || columnIndex == NAME_COLUMN
            || columnIndex == VISIBILITY_COLUMN)
    {
      editable = true;
    }
    return editable;
  }

  /**
   * Runs from the last index back because positions are read before any re-sort. With A1 B2 C3 D4
   * and rows 1 and 2: C swaps with B (C2 B3), then B swaps with A (B1 A3), giving B, C, A, D.
   * Going forward would swap B up and then swap C with B again, giving C, A, B. Indexes must be at
   * least 1.
   */
  public void moveRowsUp(int index[])
  {
    for (int i = index.length - 1; i >= 0; i--)
    {
      int curRow = index[i];
      ModelElement5 current = sortedModel.getElement(curRow);
      ModelElement5 above = sortedModel.getElement( (curRow - 1));
      int val1 = ( (Integer) orderIndex.get(current));
      int val2 = ( (Integer) orderIndex.get(above));
      orderIndex.put(current, new Integer(val2));
      orderIndex.put(above, new Integer(val1));
    }

    Vector list = new Vector();
    ModelElement5[] items = sortedModel.toArray();
    for (int i = 0; i < items.length; i++)
    {
      ModelElement5 elem = items[i];
      list.add(elem);
    }
    MetaModelCollection sortedEls = new MetaModelElementCollection();
    java.util.Collections.sort(list, new OrderComparator2(this));

    Iterator it = list.iterator();
    while (it.hasNext())
    {
      ModelElement5 elem = (ModelElement5) it.next();
      sortedEls.add(elem);
    }
    sortedModel = sortedEls;
  }
}
