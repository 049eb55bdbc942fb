/*
 * Builds its rows by bean introspection of the options object, stopping above ObservableConfig so
 * that class's own properties get no rows. Two parallel Vectors keep each row next to its
 * PropertyDescriptor at the same index: load fills them together, apply writes rows back through
 * the setters, and the isXxxChanged checks compare one row with the stored value. Edits reach only
 * the rows, through setValueAt, until apply copies them into option.
 */
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * Options table with one row for every simple property (yes/no, whole number or text, with a
 * getter and a setter) of an options object; Apply writes the edited rows back.
 */
public class SettingsTable extends OptionTableModel {
    /**
     * rows and properties always have the same size and order; every loop indexes both with the
     * same i.
     */
    private Vector rows = new Vector();
    private Vector properties = new Vector();

    public SettingsTable(ObservableConfig option, OptionHandler store) {
        super(option, store);
        load(option);
    }

    public void load(ObservableConfig options) {
        rows.clear();
        properties.clear();
        try {
            PropertyDescriptor[] all = Introspector.getBeanInfo(options.getClass(), ObservableConfig.class).getPropertyDescriptors();
            for (int i = 0; i < all.length; i++) {
                // A property needs both accessors, because load reads its value through the getter
                // and apply later calls the setter.
                if (all[i].getReadMethod() == null || all[i].getWriteMethod() == null)
                    continue;
                Class type = all[i].getPropertyType();
                String name = all[i].getName();
                Object value = all[i].getReadMethod().invoke(options);
                ItemDescriptor row;
                if (type == boolean.class)
                    row = new BooleanConfigField(name, name, (Boolean) value);
                else if (type == int.class)
                    row = new IntegerProperty(name, name, (Integer) value);
                else if (type == String.class)
                    row = new Property(name, name, value, String.class);
                else
                    continue;
                // Both vectors grow only after a row was built, so a skipped type such as long
                // never puts them out of step.
                rows.add(row);
                properties.add(all[i]);
            }
        } catch (Exception e) {
            // An exception ends the loop, so rows built before it remain and later properties get
            // no row.
            Log.logThrowable(e);
        }
        // Runs after a failure too, so the view always matches the rows that were built.
        fireTableDataChanged();
    }

    public void apply() {
        // Each row is written on its own, so one failing setter is logged and the remaining rows
        // are still applied.
        for (int i = 0; i < rows.size(); i++) {
            try {
                ((PropertyDescriptor) properties.get(i)).getWriteMethod().invoke(option, ((ItemDescriptor) rows.get(i)).getValue());
            } catch (Exception e) {
                Log.logThrowable(e);
            }
        }
        // modified is set by setValueAt and cleared here once every row has been tried.
        modified = false;
    }

    public boolean isLanguageChanged() {
        return isChanged("language");
    }

    public boolean isLookAndFeelChanged() {
        return isChanged("lookAndFeelClass");
    }

    public boolean isLayoutChanged() {
        return isChanged("layoutMode");
    }

    /**
     * True when the row of that property holds another value than the options object.
     */
    private boolean isChanged(String property) {
        for (int i = 0; i < rows.size(); i++) {
            PropertyDescriptor p = (PropertyDescriptor) properties.get(i);
            // A failed read is logged and the search goes on, so it ends in false unless a later
            // row has that name.
            if (p.getName().equals(property)) {
                try {
                    Object stored = p.getReadMethod().invoke(option);
                    Object edited = ((ItemDescriptor) rows.get(i)).getValue();
                    // Example: stored "en" with edited "de" gives true; stored null with edited
                    // null gives false.
                    return stored == null ? edited != null : !stored.equals(edited);
                } catch (Exception e) {
                    Log.logThrowable(e);
                }
            }
        }
        // A name with no row, such as a property of a type load skips, counts as unchanged.
        return false;
    }

    /**
     * The rows only take values of their property's type, so they are always valid.
     */
    public boolean writeValues() {
        return true;
    }

    public int getRowCount() {
        return rows.size();
    }

    public Object getValueAt(int row, int column) {
        // The column is ignored: every column gets the same ItemDescriptor, and a renderer decides
        // what to show of it.
        return rows.get(row);
    }

    /**
     * A null value is ignored; any other value is given to the row as text.
     */
    public void setValueAt(Object value, int row, int column) {
        if (value == null)
            return;
        modified = true;
        ((ItemDescriptor) rows.get(row)).setValueText(value.toString());
        fireTableCellUpdated(row, column);
    }
}
