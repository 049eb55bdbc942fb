/*
 * Three-column Swing table model showing the name, type and default value of each element in its
 * own row list. Name edits are not written to the elements but kept in the shared overrides table
 * keyed by element, and the name column reads an override before the element's own name. Only the
 * name column is editable, and the listener methods keep no listeners, so tables are not told of
 * changes.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ParameterTableModel
    implements TableModel
{
    public static final String COLUMN_NAMES[] = {
        "Name", "Type", "Default Value"
    };
    public static final int NAME_COLUMN = 0;
    public static final int TYPE_COLUMN = 1;
    public static final int DEFAULT_VALUE_COLUMN = 2;

    /**
     * Held by reference from the constructor, so the caller sees every override written here.
     */
    private final Hashtable overrides;
    private final MetaModelCollection elements;

    public void setValueAt(Object value, int row, int col)
    {
        ModelElement5 element = elements.getElement(row);
        TextHolder3 over = (TextHolder3)overrides.get(element);
        // The first edit of any column creates an override seeded with the current name, so
        // editing the type cell still records an override equal to the name.
        if(over == null)
        {
            over = new TextHolder3();
            overrides.put(element, over);
            over.setText(element.getName());
        }
        // Values for other columns are dropped; the name column needs a String or the cast throws.
        if(col == NAME_COLUMN)
            over.setText((String)value);
    }

    public Object getValueAt(int row, int col)
    {
        Object value = null;
        ModelElement5 element = elements.getElement(row);
        if(col == NAME_COLUMN)
        {
            TextHolder3 over = (TextHolder3)overrides.get(element);
            value = over == null ? element.getName() : over.getText();
        } else
        if(col == TYPE_COLUMN)
        {
            ValueBinding vb = (ValueBinding)element.getBinding("type");
            // Literal text wins over a target; with neither, the cell shows null.
            if(vb.hasLiteral())
                value = vb.getLiteralText();
            else
            if(vb.hasTarget())
                value = vb.getTarget();
        } else
        if(col == DEFAULT_VALUE_COLUMN)
            value = element.getStringValue("defaultValue");
        return value;
    }

    public void addElement(ModelElement5 element)
    {
        elements.add(element);
    }

    public void removeElement(ModelElement5 element)
    {
        elements.remove2(element);
    }

    public void addTableModelListener(TableModelListener tablemodellistener)
    {
    }

    public void removeTableModelListener(TableModelListener tablemodellistener)
    {
    }

    public String getColumnName(int col)
    {
        // A column outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return COLUMN_NAMES[col];
    }

    public int getColumnCount()
    {
        return COLUMN_NAMES.length;
    }

    public Class getColumnClass(int i)
    {

        // Loads the String class once and keeps it in the static field; every column, type
        // included, reports String.
        return (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    }

    public int indexOf(ModelElement5 element)
    {
        return elements.indexOfElement(element);
    }

    public int getRowCount()
    {
        return elements.size();
    }

    public boolean isCellEditable(int i, int j)
    {
        boolean editable = false;
        // Column 0 is NAME_COLUMN; the row index is ignored.
        if(j == 0)
            editable = true;
        return editable;
    }

    public ModelElement5 getElement(int row)
    {
        return elements.getElement(row);
    }

    public ParameterTableModel(MetaModelCollection collection, Hashtable hashtable)
    {
        overrides = hashtable;
        // Rows live in a separate MetaModelElementCollection filled from the given collection.
        elements = new MetaModelElementCollection();
        // Copied in array order into the new collection, so later addElement and removeElement
        // calls change only this model's rows, never the given collection.
        ModelElement5 aelement[] = collection.toArray();
        int i = aelement.length;
        for(int j = 0; j < i; j++)
            elements.add(aelement[j]);

    }

    static Class stringClass;

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need no
     * catch.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
