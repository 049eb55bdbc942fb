/*
 * Base table model for editing one options object in two columns. The store fills in defaults, and
 * subclasses load, apply and write the values.
 */
import java.awt.Component;

import javax.swing.table.AbstractTableModel;

public abstract class OptionTableModel extends AbstractTableModel {

    protected OptionHandler store;
    protected ObservableConfig option;
    protected Component parentComponent = null;
    protected boolean modified = false;

    /**
     * @see javax.swing.table.AbstractTableModel#getColumnName(int)
     */
    public String getColumnName(int column) {
        // Column 0 holds the option names and column 1 their values.
        return (column == 0)? "Option": "Value";
    }

    public OptionTableModel(ObservableConfig option, OptionHandler store) {
        this.option = option;
        this.store = store;
    }

    public void setParentComponent(Component component) {
        this.parentComponent = component;
    }

    public boolean isModified() {
        return modified;
    }

    /**
     * Only the value column is editable.
     */
    public boolean isCellEditable(int row, int col) {
        return col == 1;
    }

    /**
     * @see javax.swing.table.AbstractTableModel#getColumnCount()
     */
    public int getColumnCount() {
        return 2;
    }

    /**
     * Resets the options to the store's defaults. A PersistException is ignored, so the reload
     * still runs. The model is then marked modified either way.
     */
    public void save() {
        try {
            store.initDefaults(option);
        } catch (PersistException e) {
        }
        load(option);
        modified = true;
    }

    public abstract void load(ObservableConfig options);

    public abstract void apply();

    public abstract boolean writeValues();

    public String getOptionName() {
        return option.getTitle();
    }

}
