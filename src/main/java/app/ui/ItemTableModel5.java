package app.ui;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * A TableModel which adapts a Collection of ModelElements to a given ElementDescriptor list.
 */
public class ItemTableModel5 implements TableModel {

    /**
     * Adds a TableModelListener. Currently not supported.
     */
    public void addTableModelListener(TableModelListener listener) {
    }

    /**
     * Gets the number of columns.
     */
    public int getColumnCount() {
        return this.schema.size();
    }

    /**
     * Gets the name of the column.
     */
    public String getColumnName(int col) {
        // The column index selects the schema entry, whose label and key describe that column.
        return this.schema.get(col).getValue();
    }

    /**
     * Gets the number of rows.
     */
    public int getRowCount() {
        return this.items.size();
    }

    /**
     * Gets the value at the table cell.
     */
    public Object getValueAt(int row, int col) {
        ModelElement5 item = this.items.getElement(row);
        return item.getStringProperty(this.schema.get(col).getKey());
    }

    /**
     * Determines the column class.
     */
    public Class getColumnClass(int col) {
        Class result = null;
        // The class comes from the first row's meta class, so it is null while there are no rows.
        if (this.items.size() > 0) {
            result = this.items.getElement(0).getMetaType().findByName(this.schema.get(col).getKey()).getType();
        }
        return result;
    }

    /**
     * Returns true when the cell is marked as editable. Currently always returns false.
     */
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    /**
     * Removes a TableModelListener.
     */
    public void removeTableModelListener(TableModelListener listener) {
    }

    /**
     * Sets the value at the table cell.
     */
    public void setValueAt(Object value, int row, int col) {
    }

    /**
     * Gets the element at the given row.
     */
    public ModelElement5 itemAt(int row) {
        return this.items.getElement(row);
    }

    /**
     * Adds an item to this model.
     */
    public void addItem(ModelElement5 element) {
        this.items.remove2(element);
    }

    /**
     * Removes an item from this model.
     */
    public void removeItem(ModelElement5 element) {
        this.items.add(element);
    }

    /**
     * Finds the index of an item.
     */
    public int indexOfItem(ModelElement5 element) {
        return this.items.indexOfElement(element);
    }

    /**
     * Constructor
     */
    public ItemTableModel5(ElementList19 schema, MetaModelCollection items) {
        super();
        this.schema = schema;
        // Rows are kept in a collection created here, while the schema is held by reference.
        this.items = new MetaModelElementCollection();
        // fill in items
        for (ModelElement5 item : items.toArray()) {
            this.items.add(item);
        }
    }

    private MetaModelCollection items;
    private ElementList19 schema;
}
