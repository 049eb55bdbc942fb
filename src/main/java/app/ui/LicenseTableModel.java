/*
 * Read-only table model listing entry records gathered from every repository of a
 * RepositoryManager, optionally filtered by owner. getRowCount reloads the records on each call
 * and resets lastRefresh to the load time. When showAll is false, only records not before
 * lastRefresh are counted, and getValueAt walks the same filter to find the nth one. Every cell
 * returns the whole record whatever the column, and listener calls are ignored.
 */
package app.ui;

import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class LicenseTableModel implements TableModel {
    public static final int VERSION_COLUMN = 1;
    public static final String PRODUCT_TITLE = "Product";
    public static final String EMAIL_TITLE = "E-mail";
    public static final String USER_NAME_TITLE = "User Name";
    /**
     * Caches the String class, which getColumnClass loads on first use.
     */
    static Class stringClass;
    public static final int EXPIRE_DATE_COLUMN = 4;
    public static final int PRODUCT_COLUMN = 0;
    private EntryRecord[] licenses;
    public static final int EMAIL_COLUMN = 3;
    public static final int STATE_COLUMN = 5;
    public static final String EXPIRED_LABEL = "Expired";
    public static final String EXPIRE_DATE_TITLE = "Expire Date";
    public static final String VERSION_TITLE = "Version";
    /**
     * Starts at the startup timestamp and is replaced by the time of each successful load.
     */
    private Date lastRefresh;
    public static final int USER_NAME_COLUMN = 2;
    private boolean showAll;
    /**
     * The order matches the column constants 0..5, and getColumnCount uses this array's length.
     */
    public String[] columnNames = {
            PRODUCT_TITLE, VERSION_TITLE, USER_NAME_TITLE, EMAIL_TITLE,
            EXPIRE_DATE_TITLE, STATE_COLUMN_TITLE
        };
    private RepositoryManager source;
    /**
     * Null keeps records from every owner.
     */
    private String productFilter = null;
    public static final String STATE_COLUMN_TITLE = "State";
    public static final String VALID_LABEL = "Valid";

    public int getColumnCount() {
        return columnNames.length;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an error, so callers need no catch.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public LicenseTableModel(RepositoryManager mgr) {
        super();
        showAll = true;
        source = mgr;
        lastRefresh = StartupTimestamp.getLastModifiedDate();
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public String getColumnName(int columnIndex) {
        String result = "";

        // Indexes outside 0..5 fall through and give "".
        switch (columnIndex) {
        case PRODUCT_COLUMN:
            result = PRODUCT_TITLE;

            break;

        case VERSION_COLUMN:
            result = VERSION_TITLE;

            break;

        case USER_NAME_COLUMN:
            result = USER_NAME_TITLE;

            break;

        case EMAIL_COLUMN:
            result = EMAIL_TITLE;

            break;

        case EXPIRE_DATE_COLUMN:
            result = EXPIRE_DATE_TITLE;

            break;

        case STATE_COLUMN:
            result = STATE_COLUMN_TITLE;

            break;
        }

        return result;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        if (showAll) {
            // The column index is ignored, so every cell in a row holds the same record. This
            // relies on getRowCount having loaded licenses first.
            return licenses[rowIndex];
        } else {
            // Example: records [new, old, new], with old before lastRefresh, and row 1. i=0 raises
            // idx to 1; i=1 matches idx but is old; i=2 is returned.
            int idx = 0;

            for (int i = 0; i < licenses.length; i++) {
                if (idx == rowIndex) {
                    if (!licenses[i].isBefore(lastRefresh)) {
                        return licenses[i];
                    }
                } else {
                    if (!licenses[i].isBefore(lastRefresh)) {
                        idx++;
                    }
                }
            }

            // A row past the filtered count gives null.
            return null;
        }
    }

    public void addTableModelListener(TableModelListener l) {
    }

    public int getRowCount() {
        // Reloading here refreshes the array that getValueAt reads and moves lastRefresh to this
        // load's time. A failed load leaves licenses null and the table empty.
        licenses = loadLicenses();

        if ((licenses == null) || (licenses.length == 0)) {
            return 0;
        } else if (showAll) {
            return licenses.length;
        } else {
            int rows = 0;

            for (int i = 0; i < licenses.length; i++) {
                if (!licenses[i].isBefore(lastRefresh)) {
                    rows++;
                }
            }

            return rows;
        }
    }

    public Class getColumnClass(int columnIndex) {
        // Every column reports String as its class.
        return ((stringClass == null)
        ? (stringClass = loadClass("java.lang.String"))
        : stringClass);
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    }

    private EntryRecord[] loadLicenses() {
        try {
            Vector records = new Vector();
            AbstractStore[] repos = source.getRepositories();

            for (int i = 0; i < repos.length; i++) {
                EntryRecord[] list = repos[i].listEntries();

                for (int j = 0; j < list.length; j++) {
                    // A non-null filter keeps only entries whose owner equals it.
                    if ((productFilter != null) &&
                            !productFilter.equals(list[j].getOwner())) {
                        continue;
                    }

                    records.addElement(list[j]);
                }
            }

            EntryRecord[] result = new EntryRecord[records.size()];

            for (int i = 0; i < result.length; i++) {
                result[i] = (EntryRecord) records.elementAt(i);
            }

            lastRefresh = new Date();

            return result;
        } catch (final Exception e) {
            Log.logStackTraceDebug(e);

            return null;
        }
    }

    public void removeTableModelListener(TableModelListener l) {
    }
}
