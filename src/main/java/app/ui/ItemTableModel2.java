package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a working copy of the store's items. Additions and removals change only this
 * copy until syncWithStore passes them back to the store.
 */
public class ItemTableModel2 extends AbstractTableModel {

    private Vector items;
    private ItemCollection21 store;

    private Vector removedItems;

    public final static String[] COLUMN_NAMES = {"Name", "Type", "Classpath",
                                                "Source"};
    public final static int NAME_COLUMN = 0;
    /**
     * Column indices are consecutive from 0 and must stay in the same order as COLUMN_NAMES.
     */
    public final static int TYPE_COLUMN = NAME_COLUMN + 1;
    public final static int CLASSPATH_COLUMN = TYPE_COLUMN + 1;
    public final static int SOURCE_COLUMN = CLASSPATH_COLUMN + 1;

    /**
     * Returns the item shown in row <code>rowIndex</code>; the same
     * object is returned for every column.
     *
     * @param	rowIndex		the row whose value is to be looked up
     * @param	columnIndex	 	the column whose value is to be looked up
     * @return	the item of the specified row
     *
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        return items.elementAt(rowIndex);
    }

    /**
     * Returns number of items in the item store.
     *
     * @return	number of items in tbhe store
     *
     */
    public int getRowCount() {
        return items.size();
    }

    /**
     * Synchronize with the item store.
     *
     */
    public void syncWithStore() {
        // Removed items are handed to the store first. Then every current row is passed with its
        // row index as the position.
        int size = removedItems.size();
        for (int i = 0; i < size; i++) {
            store.removeItem((DiagramElementDescriptor) removedItems.elementAt(i));
        }

        size = items.size();
        for (int i = 0; i < size; ++i) {
            DiagramElementDescriptor descriptor = (DiagramElementDescriptor)items.elementAt(i);
            store.insertItem(descriptor, i);
        }
    }

    /**
     * Returns number of attributes in the model.
     *
     * @return	number of attributes
     *
     */
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    public void addItem(DiagramElementDescriptor descriptor) {
        items.addElement(descriptor);
        // The new item is always appended, so the inserted row is the last index.
        int index = items.size() - 1;
        fireTableRowsInserted(index, index);
    }

    /**
     * Creates ItemTableModel2 model with the item store.
     *
     * @param	store	item store to provide data for the model
     *
     */
    public ItemTableModel2(ItemCollection21 store) {
        // Rows start in store order, so row i begins as store item i.
        items = new Vector();
        removedItems = new Vector();
        this.store = store;
        int size = this.store.size();
        for (int i = 0; i < size; i++) {
            items.addElement(this.store.getItem(i));
        }
    }

    public DiagramElementDescriptor getItem(int rowIndex) {
        return (DiagramElementDescriptor) items.elementAt(rowIndex);
    }

    public void removeItems(int[] rows) {
        // All descriptors are read before any removal, because each removal shifts later indices.
        // Reading row 5 after removing row 2 would return the wrong item.
        DiagramElementDescriptor[] descriptors = new DiagramElementDescriptor[rows.length];
        for (int i = 0; i < rows.length; i++) {
            descriptors[i] = (DiagramElementDescriptor) items.elementAt(rows[i]);
        }
        for (int i = 0; i < descriptors.length; i++) {
            items.removeElement(descriptors[i]);
            removedItems.add(descriptors[i]);
        }

        // Expects a non-empty array in ascending order, since the event spans the first to the
        // last entry. For example, rows {2, 5} report 2..5.
        fireTableRowsDeleted(rows[0], rows[rows.length - 1]);
    }

    /**
     * Returns name of an attribute with index <code>column</code>.
     *
     * @param	column	index of the attribute to get a name for
     *
     * @return	the name of the attribute
     *
     */
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }
}
