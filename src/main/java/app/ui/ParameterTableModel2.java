/*
 * Table model over the Parameter children of a model element, with four string columns. Edits to
 * name, default value and direction are not written to the parameters. They go into a StringHolder
 * per parameter in the caller's shared Hashtable, and getValueAt prefers those pending values over
 * the parameter's own. A separate positions table numbers the parameters, and moveUp and moveDown
 * swap those numbers, then rebuild the parameter collection sorted by IndexComparator. Listener
 * registration is ignored, so this model fires no change events.
 */
package app.ui;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public  class ParameterTableModel2
    implements TableModel {

    private MetaModelCollection parameters;
    public static final String[] COLUMN_NAMES =
            new String[] {
                "Name", "Type","Default Value","Direction"
            };

    public static final int DIRECTION_COLUMN = 3;
    public static final int DEFAULT_VALUE_COLUMN = 2;
    public static final int NAME_COLUMN = 0;
    public static final int TYPE_COLUMN = 1;
    /**
     * Maps each parameter to a position number, starting at 1 in the constructor; removeParameter
     * leaves gaps, and assignPosition takes the largest number in use plus one.
     */
    final Hashtable positions;
    private final ModelElement5 parent;
    /**
     * Shared with the caller; holds one StringHolder for each edited parameter, keyed by that
     * parameter.
     */
    private final Hashtable valuesByParam;

    public int indexOf(ModelElement5 parameter) {
        return parameters.indexOfElement(parameter);
    }

    public MetaModelCollection getParameters() {
        return parameters;
    }

    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    public ModelElement5 getParameterAt(int index) {
        return parameters.getElement(index);
    }

    /**
     * Only the Type column is read-only; it always shows the parameter's own type.
     */
    public boolean isCellEditable(int row, int column) {
        boolean b = false;
        if ((column == NAME_COLUMN) ||
            (column == DIRECTION_COLUMN) ||
            (column == DEFAULT_VALUE_COLUMN))
        {
            b = true;
        }
        return b;
    }

    public void addParameter(ModelElement5 parameter) {
        parameters.add(parameter);
        assignPosition(parameter);
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError with the same message.
     */
    static Class classForName(String n) {
        try {
            return Class.
                forName(n);
        }
        catch(ClassNotFoundException msg) {
            throw new NoClassDefFoundError(msg.getMessage());
        }

    }

    /**
     * Filled by getColumnClass on first use; every column reports String.
     */
    static Class stringClass;

    /**
     * A column outside 0 to 3 returns null.
     */
    public Class getColumnClass(int column) {
        Class c = null;
        if (column == NAME_COLUMN) {
          c = stringClass == null ?
                    stringClass = classForName("java.lang.String") :
                    stringClass;
        }
        else if (column == TYPE_COLUMN) {
          c = stringClass == null ?
                    stringClass = classForName("java.lang.String") :
                    stringClass;
        }
        else if (column == DEFAULT_VALUE_COLUMN) {
          c = stringClass == null ?
                    stringClass = classForName("java.lang.String") :
                    stringClass;
        }
        else if (column == DIRECTION_COLUMN) {
          c = stringClass == null ?
                    stringClass = classForName("java.lang.String") :
                    stringClass;
        }
        return c;
    }

    public ParameterTableModel2(ModelElement5 parent, Hashtable values) {
        super();
        this.parent = parent;
        this.valuesByParam = values;
        positions = new Hashtable();
        parameters =
                new MetaModelElementCollection();
        // Positions follow child order: the first Parameter child gets 1, the second 2, and so on.
        int position = 1;
        int count = parent.childrenCount("Parameter");
        for (int i = 0; i < count; i++) {
          ModelElement5 parameter = parent.getChildAt("Parameter", i);
          parameters.add(parameter);
          positions.put(parameter,new Integer(position));
          position++;
        }
    }

    public void removeParameter(ModelElement5 parameter) {
        parameters.remove2(parameter);
        positions.remove(parameter);
    }

    /**
     * Listeners are dropped, and the model fires no events.
     */
    public void addTableModelListener(TableModelListener listener) {
    }

    public int getRowCount() {
        int n = 0;
        if (parameters != null) {
            n = parameters.size();
        }
        return n;
    }

    public void removeTableModelListener(TableModelListener listener) {
    
    }

    /**
     * On the first edit of a parameter, seeds a holder with its current name, default value and
     * direction, so the columns not being edited keep showing those values.
     */
    public void setValueAt(Object value, int row, int column) {
        ModelElement5 parameter = getParameterAt(row);
        StringHolder holder = (StringHolder)
            valuesByParam.get(parameter);
        if (holder == null) {
          holder = new StringHolder();
          valuesByParam.put(parameter,holder);
          // Here type holds the parameter name and name holds the direction; getValueAt reads them
          // back with the same mapping.
          holder.setType(parameter.getName());
          holder.setValue(parameter.getStringOf("defaultValue"));
          holder.setName(parameter.getStringValue("direction"));
        }
        // An edit to the Type column, or to any other column, leaves the holder unchanged apart
        // from the seeding above.
        if (column == NAME_COLUMN) {
            holder.setType((String)value);
        }
        else if (column == DIRECTION_COLUMN) {
            holder.setName((String)value);
        }
        else if (column == DEFAULT_VALUE_COLUMN) {
           holder.setValue((String)value);
        }
    }

    public Object getValueAt(int row, int column) {
        String value = null;
        // Each editable column reads the pending holder value when one exists and falls back to
        // the parameter's own attribute otherwise.
        ModelElement5 parameter = parameters.getElement(row);
        if (column == NAME_COLUMN) {
          StringHolder holder = (StringHolder)valuesByParam.get(parameter);
          value = holder != null ? holder.getType() : parameter.getName();
        }
        else if (column == TYPE_COLUMN) {
           value = parameter.getStringOf("type");
        }
        else if (column == DEFAULT_VALUE_COLUMN) {
           StringHolder holder = (StringHolder)valuesByParam.get(parameter);
           value = holder != null ? holder.getValue() : parameter.getStringOf("defaultValue");
        }
        else if (column == DIRECTION_COLUMN) {
           StringHolder holder = (StringHolder)valuesByParam.get(parameter);
           value = holder != null ? holder.getName() : parameter.getStringValue("direction");
        }
        return value;
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    /**
     * Example: with positions 1, 2 and 5 in use, the new parameter gets 6 and sorts after all the
     * others; with no positions it gets 1.
     */
    private void assignPosition(ModelElement5 parameter) {
        int max = 0;
        for (Enumeration enumeration = positions.keys();
                enumeration.hasMoreElements();) {
            Object o = enumeration.nextElement();
            int position = ((Integer)positions.get(o)).intValue();
            if (position > max) {
                max = position;
            }
        }
        positions.put(parameter,new Integer(max + 1));
    }

    /**
     * Row 0 must not be passed, since each row swaps numbers with rows[i] - 1. Example: rows {1,
     * 2} over A=1, B=2, C=3. Row 2 swaps C and B, giving C=2 and B=3. Row 1 then swaps B and A,
     * giving B=1 and A=3. Sorting gives B, C, A.
     */
    public void moveUp(int[] rows) {
        for (int i = rows.length - 1; i >= 0; i--) {
          ModelElement5 current = parameters.getElement(rows[i]);
          ModelElement5 previous = parameters.getElement(rows[i] - 1);
          int currentPosition = ((Integer)positions.get(current)).intValue();
          int previousPosition = ((Integer)positions.get(previous)).intValue();
          positions.put(current,new Integer(previousPosition));
          positions.put(previous,new Integer(currentPosition));
        }
        // The collection is rebuilt as a new sorted object, so a reference taken from
        // getParameters before the move no longer follows the table.
        Vector v = new Vector();
        ModelElement5[] elements = parameters.toArray();
        for (int i = 0; i < elements.length; i++) {
           v.add(elements[i]);
        }
        MetaModelCollection p =
               new MetaModelElementCollection();
        Collections.sort(v,
          new IndexComparator(this));
        for (Iterator iterator = v.iterator();
                iterator.hasNext();) {
            p.add((ModelElement5)iterator.next());
        }
        parameters = p;
    }

    /**
     * Mirror of moveUp, walking the listed rows from first to last; the last row must not be
     * passed, since each row swaps with rows[i] + 1.
     */
    public void moveDown(int[] rows) {
        for (int i = 0; i < rows.length; i++) {
          ModelElement5 current = parameters.getElement(rows[i]);
          ModelElement5 next = parameters.getElement(rows[i] + 1);
          int currentPosition = ((Integer)positions.get(current)).intValue();
          int nextPosition = ((Integer)positions.get(next)).intValue();
          positions.put(current,new Integer(nextPosition));
          positions.put(next,new Integer(currentPosition));
        }
        Vector v = new Vector();
        ModelElement5[] elements = parameters.toArray();
        for (int i = 0; i < elements.length; i++) {
           v.add(elements[i]);
        }
        MetaModelCollection p =
                new MetaModelElementCollection();
        Collections.sort(v,
           new IndexComparator(this));
        for (Iterator iterator = v.iterator();
                iterator.hasNext();) {
            p.add((ModelElement5)iterator.next());
        }
        parameters = p;    
    }

}
