package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * Table model listing the imports and their update mode.
 *
 */
public class ImportTableModel extends AbstractTableModel {
    
    /* Column headers */
    private static final String COLUMN_NAMES[] = { "Class Name", "File Path", "Import Update" };
    
    /**
     * The name of the import mode that follows the model.
     */
    public static final String FOLLOW_MODEL_LABEL = "Import follow model";
    
    /**
     * The value that specifies the import will follow the model
     */
    public static final int FOLLOW_MODEL_VALUE = 1;
    
    /**
     * The name of the import mode that follows the user code
     */
    public static final String FOLLOW_USER_CODE_LABEL = "Import follow user code";
    
    /**
     * The value that specifies the import will follow the user code
     */
    public static final int FOLLOW_USER_CODE_VALUE = 0;
    
    /**
     * Index of the import update column.
     */
    public static final int UPDATE_COLUMN = 2;
    
    /* List of items (one item per row) */
    private InteractionMode[] items;
    
    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        // Three columns: class name, file path and import update.
        return COLUMN_NAMES.length;
    }
    
    public String getColumnName(int column) {
        // COLUMN_NAMES act as translation keys, so headers follow the current language.
        return LanguageManager.getInstance().translate(COLUMN_NAMES[column]);
    }
    
    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        return items.length;
    }
    
    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The column index is ignored. Every cell in a row returns the same InteractionMode, so
        // renderers must pick out the part they show.
        return items[rowIndex];
    }
    
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (columnIndex == UPDATE_COLUMN) {
            // Compared against translated labels, because the editor offers translated text. Any
            // other value leaves the mode unchanged and fires no event.
            if (LanguageManager.getInstance().translate(ImportTableModel.FOLLOW_MODEL_LABEL).equals(aValue)) {
                items[rowIndex].setMode(ImportTableModel.FOLLOW_MODEL_VALUE);
                fireTableCellUpdated(rowIndex, columnIndex);
            } else if (LanguageManager.getInstance().translate(ImportTableModel.FOLLOW_USER_CODE_LABEL).equals(aValue)) {
                items[rowIndex].setMode(ImportTableModel.FOLLOW_USER_CODE_VALUE);
                fireTableCellUpdated(rowIndex, columnIndex);
            }
        }
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the import update column can be edited.
        return columnIndex == UPDATE_COLUMN;
    }

    public void applyFollowMode(int aFollowMode) {
        for (int n = 0; n < items.length; n++) {
            items[n].setMode(aFollowMode);
        }
        // Notifies a single range that covers every row.
        fireTableRowsUpdated(0, items.length - 1);
    }
    
    /**
     * Creates a new instance of ImportTableModel
     */
    public ImportTableModel(InteractionMode[] anItems) {
        // The array is stored as given, not copied. A null array makes getRowCount throw.
        items = anItems;
    }
     
}
