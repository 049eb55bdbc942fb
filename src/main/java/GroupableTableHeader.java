/*
 * Table header that installs GroupedTableHeaderUI, forbids column reordering and keeps an optional
 * list of ColumnGroup objects. The group list stays null until addGroup is first called.
 * applyColumnMargins copies the model's margin into every group, and getColumnGroups asks each
 * group in turn for the path to a column. wrapColumns separately replaces every column in a model
 * with an EditableColumn copy.
 */
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeader extends JTableHeader {
    private static final String uiClassId = "GroupableTableHeaderUI";

    protected Vector groups = null;

    public GroupableTableHeader(TableColumnModel model) {
        super(model);
        setUI(new GroupedTableHeaderUI());
        // The overridden setter ignores its argument and always stores false, so reordering cannot
        // be turned back on later.
        setReorderingAllowed(false);
    }

    protected void wrapColumns(TableColumnModel model) {
        // we wrap any TableColumns within the model with
        // our own EditableColumn
        int size = model.getColumnCount();
        EditableColumn nColumnArray[] = new EditableColumn[size];
        TableColumn array[] = new TableColumn[size];

        // All columns are read into arrays before any removal, because removing a column shifts
        // the indexes of the columns after it.
        for (int j = 0; j < size; j++) {
            array[j] = model.getColumn(j);
            nColumnArray[j] = new EditableColumn();
            // set the values in nColumnArray from
            // the array
            nColumnArray[j].copyFrom(array[j]);
        }

        // lets remove all of them from the
        // table model
        for (int j = 0; j < size; j++) {
            model.removeColumn(array[j]);
        }

        // now lets add them all back in
        for (int j = 0; j < size; j++) {
            // Adding the copies back in array order keeps the original column order.
            model.addColumn(nColumnArray[j]);
        }
    }

    public void setReorderingAllowed(boolean b) {
        reorderingAllowed = false;
    }

    public void applyColumnMargins() {
        if (groups == null) {
            return;
        }

        int cMargin = getColumnModel().getColumnMargin();
        Enumeration e = groups.elements();
        while (e.hasMoreElements()) {
            ColumnGroup cGroup = (ColumnGroup) e.nextElement();
            // Only groups already added get the margin; groups added later keep their own margin
            // until this runs again.
            cGroup.setMargin(cMargin);
        }
    }

    public void clearGroups() {
        if (groups != null) {
            // The list is emptied but kept, so later lookups scan an empty list and return null.
            groups.clear();
        }
    }

    public void addGroup(ColumnGroup g) {
        if (groups == null) {
            groups = new Vector();
        }
        groups.addElement(g);
    }

    public Enumeration getColumnGroups(TableColumn c) {
        if (groups == null) {
            return null;
        }

        Enumeration e = groups.elements();
        while (e.hasMoreElements()) {
            ColumnGroup cGroup = (ColumnGroup) e.nextElement();
            // The first group whose findColumnPath returns non-null wins, and later groups are not
            // searched. Null is returned when there are no groups or no group contains c.
            Vector v_ret = cGroup.findColumnPath(c, new Vector());
            if (v_ret != null) {
                return v_ret.elements();
            }
        }

        return null;
    }

}
