/*
 * Two-column table model, Type and Name, over the subdiagrams of an owner element. Name edits go
 * into a caller-supplied Hashtable keyed by element and are never written to the element.
 * getValueAt shows the stored override in place of the element's own name. Listener registration
 * does nothing, so changes raise no table events.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.table.TableModel;

public class ElementTableModel2 implements TableModel {
    public static final int NAME_COLUMN = 1;

    /**
     * Row order is the order of this list; it is filled from the owner's subdiagrams in the
     * constructor.
     */
    private final ItemCollection22 elementList;

    /**
     * Supplied by the caller and shared with it. It maps an AbstractDiagram to the ValueHolder3
     * that holds its edited name.
     */
    private final Hashtable valueOverrides;

    public static final int TYPE_COLUMN = 0;

    /**
     * Cached String class, loaded the first time getColumnClass is asked for a known column.
     */
    static Class stringClass;

    public static final String[] COLUMN_NAMES = { "Type", "Name" };

    private final ModelElement5 owner;

    public boolean isCellEditable(int row, int column) {
        // Only column 1 (Name) is editable; column 0 and any other index give false.
        boolean isEditable = false;
        if (column == NAME_COLUMN)
            isEditable = true;
        return isEditable;
    }

    /**
     * 
     * @param column
     */
    public Class getColumnClass(int column) {
        Class c = null;
        // Both known columns report String; any other index returns null.
        if (column == TYPE_COLUMN || column == NAME_COLUMN) {

            if (stringClass == null) {
                stringClass = classForName("java.lang.String");
            }
            c = stringClass;
        }
        return c;
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked error, so getColumnClass
            // declares no exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * 
     * @return int
     */
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    public void removeRow(int index) {
        // Removes the element from the row list only; any entry it has in valueOverrides stays in
        // the map.
        AbstractDiagram element = elementAt(index);
        removeElement(element);
    }

    /**
     * @param element
     */
    public boolean add(AbstractDiagram element) {
        return elementList.addItem(element);
    }

    /**
     * 
     * @param d
     * @param rowIndex
     * @param columnIndex
     */
    public void setValueAt(Object d, int rowIndex, int columnIndex) {
        AbstractDiagram element = elementAt(rowIndex);
        // The first write to a row creates a holder seeded with the element's current name. A
        // write to the Type column therefore still creates a holder, but leaves that name in it.
        ValueHolder3 holder = (ValueHolder3) valueOverrides.get(element);
        if (holder == null) {
            holder = new ValueHolder3();
            valueOverrides.put(element, holder);
            holder.setValue(element.getName());
        }
        // Example: for a row named "Core", setValueAt("Kernel", 0, 1) stores "Kernel".
        // getValueAt(0, 1) then returns "Kernel", while element.getName() is still "Core".
        if (columnIndex == NAME_COLUMN) {
            holder.setValue((String) d);
        }
    }

    /**
     * 
     * @param rowIndex
     * @param columnIndex
     * @return java.lang.Object
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Columns other than 0 and 1 yield null.
        Object value = null;
        AbstractDiagram element = elementAt(rowIndex);
        if (columnIndex == TYPE_COLUMN)
            value = element.getTypeName();
        else if (columnIndex == NAME_COLUMN) {
            ValueHolder3 holder = (ValueHolder3) valueOverrides.get(element);
            if (holder != null) {
                value = holder.getValue();
            } else {
                value = element.getName();
            }
        }
        return value;
    }

    /**
     * @param element
     * @return int
     */
    public int indexOf(AbstractDiagram element) {
        return elementList.indexOfItem(element);
    }

    /**
     * @param element
     */
    public void removeElement(AbstractDiagram element) {
        elementList.removeItem(element);
    }

    public ElementTableModel2(ModelElement5 owner, Hashtable valueMap) {
        super();
        valueOverrides = valueMap;
        elementList = new ItemCollection22();
        this.owner = owner;
        AbstractDiagram[] packages = this.owner.getSubdiagrams();
        // A null subdiagram array is treated as empty, giving zero rows.
        int count = packages == null ? 0 : packages.length;
        for (int i = 0; i < count; i++) {
            elementList.addItem(packages[i]);
        }
    }

    /**
     * 
     * @param columnIndex
     * @return java.lang.String
     */
    public String getColumnName(int columnIndex) {
        // An index outside 0..1 throws ArrayIndexOutOfBoundsException.
        return COLUMN_NAMES[columnIndex];
    }

    /**
     * 
     * @param index
     * @return AbstractDiagram
     */
    public AbstractDiagram elementAt(int index) {
        return elementList.getItem(index);
    }

    /**
     * 
     * @param listener
     */
    public void addTableModelListener(javax.swing.event.TableModelListener listener) {
    }

    /**
     * 
     * @param listener
     */
    public void removeTableModelListener(javax.swing.event.TableModelListener listener) {
    }

    /**
     * 
     * @return int
     */
    public int getRowCount() {
        return elementList.size();
    }

}
