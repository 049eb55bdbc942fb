/*
 * Swing table model whose rows are SettingsCopy wrappers, one per plugin the PluginManager returns
 * when the model is built. Reordering, replacing, removing and checkbox edits change only the
 * copies and a pending-removal list. Nothing reaches the store until commit runs. Commit first
 * uninstalls or removes the queued copies' plugins. It then writes each remaining copy back and
 * installs it, or moves it to its row index. getSize also exposes the row count through
 * CountedStore.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ColumnConfigTableModel extends AbstractTableModel implements CountedStore {

    public static final int COPY_LIB_COLUMN = 5;
    public static final String TOOLBAR_TITLE = "Show in ToolBar";
    public static final float WEIGHT_LOW = (float) 0.3;
    /**
     * Matches the literal 6 returned by getColumnCount; the column index constants run from
     * NAME_COLUMN 0 to COPY_LIB_COLUMN 5.
     */
    public static final int COLUMN_COUNT = 6;
    public static final int VERSION_COLUMN = 1;
    public static final String COPY_LIB_TITLE = "Copy to Lib Dir";
    public static final String DIALOG_TITLE = "Show in Dialog";
    public static final int DIALOG_COLUMN = 4;
    public static final int WIDTH_SMALL = 80;
    public static final int WIDTH_LARGE = 88;
    public static final int MENU_COLUMN = 2;
    public static final int WIDTH_MEDIUM = 78;
    /**
     * Holds copies taken out by removeItems or displaced by replaceItem; commit turns each one
     * that has an original into an uninstall or a removal on the store.
     */
    private Vector removedItems;
    /**
     * Lazily filled cache of the SettingsCopy class, returned by getColumnClass.
     */
    static Class itemClass;
    public static final String MENU_TITLE = "Show In Menu";
    public static final int NAME_COLUMN = 0;
    public static final String VERSION_TITLE = "Version";
    private PluginManager store = null;
    public static final float WEIGHT_HIGH = (float) 0.7;
    public static final String NAME_TITLE = "Name";
    public static final int DEFAULT_WIDTH = 78;
    public static final int TOOLBAR_COLUMN = 3;
    /**
     * Rows in display order; in commit a row's index becomes its plugin's position through
     * movePluginTo.
     */
    private Vector items = new Vector();

    /**
     * Swaps the row with the one below; the last row or any larger index is left alone. With three
     * rows, moveDown(1) swaps rows 1 and 2 and fires one update for rows 1 to 2.
     */
    public void moveDown(int index) {
        if (index >= items.size() - 1) {
        } else {
            Object current = items.get(index);
            Object next = items.get(index + 1);
            items.setElementAt(current, index + 1);
            items.setElementAt(next, index);
            this.fireTableRowsUpdated(index, index + 1);
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        // The column argument is ignored; every cell's value is the row's whole SettingsCopy.
        return (SettingsCopy) items.elementAt(row);
    }

    /**
     * Swaps the row with the one above; index 0 or an index past the end does nothing. For
     * example, moveUp(2) swaps rows 1 and 2.
     */
    public void moveUp(int index) {
        if (index >= 1 && index < items.size()) {
            Object current = items.get(index);
            Object previous = items.get(index - 1);
            items.setElementAt(current, index - 1);
            items.setElementAt(previous, index);
            this.fireTableRowsUpdated(index - 1, index);
        }
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    /**
     * A copy already in the list by equals is skipped without an event; otherwise it is appended
     * and one insertion event covers the new last row.
     */
    public void addItem(SettingsCopy item) {
        if (!items.contains(item)) {
            items.addElement(item);
            int insertedRow = items.size() - 1;
            this.fireTableRowsInserted(insertedRow, insertedRow);
        }
    }

    /**
     * Returns null for an index at or past the end; a negative index goes straight to the Vector,
     * which throws.
     */
    public SettingsCopy itemAt(int index) {
        if (index < items.size()) {
            return (SettingsCopy) items.elementAt(index);
        } else {
            return null;
        }
    }

    @Override
    public int getSize() {
        return items.size();
    }

    /**
     * Linear scan in row order that returns the first copy whose name equals name, or null when
     * none does.
     */
    public SettingsCopy findByName(String name) {
        SettingsCopy found = null;
        Enumeration enumeration = items.elements();

        while (enumeration.hasMoreElements()) {
            SettingsCopy item = (SettingsCopy) enumeration.nextElement();
            if (item.getName().equals(name)) {
                found = item;
                break;
            }
        }

        return found;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Name and version are read-only and the three show flags are always editable; the
        // copy-to-lib checkbox is editable only when the row's copy has a file.
        boolean editable = false;
        switch (column) {
            case NAME_COLUMN:
                editable = false;
                break;
            case VERSION_COLUMN:
                editable = false;
                break;
            case MENU_COLUMN:
                editable = true;
                break;
            case TOOLBAR_COLUMN:
                editable = true;
                break;
            case DIALOG_COLUMN:
                editable = true;
                break;
            case COPY_LIB_COLUMN:
                editable = this.itemAt(row).getFile() != null;
                break;
            default:
                break;
        }
        return editable;
    }

    /**
     * Loads the rows from the store at once, so store must be non-null here.
     */
    public ColumnConfigTableModel(PluginManager store) {
        removedItems = new Vector();
        this.store = store;
        this.loadItems();
    }

    @Override
    public String getColumnName(int column) {
        // Titles are the same text as the *_TITLE constants; an unknown column gets an empty
        // string.
        String name = "";
        switch (column) {
            case NAME_COLUMN:
                name = "Name";
                break;
            case VERSION_COLUMN:
                name = "Version";
                break;
            case MENU_COLUMN:
                name = "Show In Menu";
                break;
            case TOOLBAR_COLUMN:
                name = "Show in ToolBar";
                break;
            case DIALOG_COLUMN:
                name = "Show in Dialog";
                break;
            case COPY_LIB_COLUMN:
                name = "Copy to Lib Dir";
                break;
            default:
                break;
        }
        return name;
    }

    public void commit() {
        int removedCount = removedItems.size();

        SettingsCopy item;
        // Queued copies without an original are skipped. A copy with no file that is marked
        // modified is uninstalled, and any other copy is removed.
        for (int i = 0; i < removedCount; ++i) {
            item = (SettingsCopy) removedItems.elementAt(i);
            if (item.getOriginal() != null) {
                if (item.getFile() == null && item.isModified()) {
                    store.uninstallPlugin(item.getOriginal());
                } else {
                    store.removePlugin(item.getOriginal());
                }
            }
        }

        // Each remaining row first writes its edits back with applyToOriginal. A row with a file
        // and isEnabled5 true is installed from that file. A row with a file but isEnabled5 false
        // gets its original's URL set to the file's absolute path, and every row without a file is
        // only moved to position i.
        for (int count = items.size(), i = 0; i < count; ++i) {
            item = (SettingsCopy) items.elementAt(i);
            item.applyToOriginal();
            if (item.getFile() != null && item.isEnabled5()) {
                store.installPlugin(item.getOriginal(), item.getFile());
            } else if (item.getFile() != null && !item.isEnabled5()) {
                ElementInfo3 original = item.getOriginal();
                original.setUrl(item.getFile().getAbsolutePath());
                store.movePluginTo(original, i);
            } else {
                store.movePluginTo(item.getOriginal(), i);
            }
        }

    }

    /**
     * Puts item at the row of the copy with the same name and queues the old copy, marked
     * modified, for commit. A displaced copy with no file is therefore uninstalled, and one with a
     * file is removed. When no row has that name, nothing changes.
     */
    public void replaceItem(SettingsCopy item) {
        SettingsCopy existing = this.findByName(item.getName());
        int index = items.indexOf(existing);
        if (index != -1) {
            items.setElementAt(item, index);
            existing.setModified(true);
            removedItems.addElement(existing);
            this.fireTableRowsUpdated(index, index);
        }
    }

    @Override
    public Class getColumnClass(int column) {
        // Every column reports the SettingsCopy class, looked up by name on the first call and
        // cached in itemClass.
        return itemClass == null ? (itemClass = classForName("app.ui.SettingsCopy")) : itemClass;
    }

    @Override
    public int getRowCount() {
        return items.size();
    }

    /**
     * Each array entry is taken out of the rows and queued for commit, whether or not it was in
     * the list; one data-changed event then covers the whole batch.
     */
    public void removeItems(SettingsCopy[] removed) {
        for (int i = 0; i < removed.length; ++i) {
            items.removeElement(removed[i]);
            removedItems.addElement(removed[i]);
        }

        this.fireTableDataChanged();
    }

    /**
     * Compares info's kind with each row's kind and stops at the first match.
     */
    public boolean containsName(ElementInfo3 info) {
        boolean contains = false;
        Enumeration enumeration = items.elements();

        while (enumeration.hasMoreElements()) {
            ElementInfo3 element = (ElementInfo3) enumeration.nextElement();
            if (element.getKind().equals(info.getKind())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, so callers need not handle the checked
     * exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Wraps each plugin in a SettingsCopy in the store's order. No event fires because this runs
     * inside the constructor, before any listener can be attached.
     */
    private void loadItems() {
        ElementInfo3[] plugins = store.getPlugins();

        for (int i = 0; i < plugins.length; ++i) {
            items.add(new SettingsCopy(plugins[i]));
        }

    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // Only Boolean values are applied; other values, and the name and version columns, are
        // ignored. The copy-to-lib flag changes only for a copy with a file, as in isCellEditable.
        // No table event is fired here.
        SettingsCopy item = (SettingsCopy) items.elementAt(row);
        if (value instanceof Boolean) {
            switch (column) {
                case MENU_COLUMN:
                    item.setEnabled((Boolean) value);
                    break;
                case TOOLBAR_COLUMN:
                    item.setVisible((Boolean) value);
                    break;
                case DIALOG_COLUMN:
                    item.setExpanded((Boolean) value);
                    break;
                case COPY_LIB_COLUMN:
                    if (item.getFile() != null) {
                        item.setEnabled6(((Boolean) value).booleanValue());
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
