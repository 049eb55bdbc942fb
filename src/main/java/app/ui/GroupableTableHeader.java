package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * GroupableTableHeader provides multi column grouping ability to
 * table header. When used with GroupedTableHeaderUI and ColumnGroup,
 * we can create different column grouping and many levels column grouping.<br>
 * GroupableTableHeader overrides setReorderingAllowed method in the JTableHeader
 * and sets it to false for columns dragging will not work. Column dragging will
 * not work with column grouping.
 */
public class GroupableTableHeader extends JTableHeader {

    private static final String UI_CLASS_ID = "GroupableTableHeaderUI";

    /** one or more than one level column group nodes. */
    protected Vector groups = null;

    /** Clones the TableColumns into EditableTableColumns
        for in-cell editing of the column headers. */
    protected void wrapColumns(TableColumnModel toWrap){
        // All originals are collected before any removal, so indices do not shift while reading.
        // Copies are then added back in the same order.
        int nCols=toWrap.getColumnCount();
        TableColumn[] origCols=new TableColumn[nCols];
        EditableTableColumn[] newCols=new EditableTableColumn[nCols];
        for(int i=0;i<nCols;i++){
            origCols[i]=toWrap.getColumn(i);
            newCols[i]=new EditableTableColumn();
            newCols[i].copyFrom(origCols[i]);
        }
        for(int i=0;i<nCols;i++){
            toWrap.removeColumn(origCols[i]);
        }
        for(int i=0;i<nCols;i++){
            toWrap.addColumn(newCols[i]);
        }
    }


    public void updateMargins(){
        //  Table view may not be yet displayed on the screen!
        if (groups == null) 
            return;
        
        int margin = getColumnModel().getColumnMargin();

        Enumeration elements = groups.elements();
        while (elements.hasMoreElements()) {
            ColumnGroup group = 
                (ColumnGroup)elements.nextElement();

            group.setGap(margin);
        }
    }

    public void setReorderingAllowed(boolean b) {
        // The argument is ignored and reordering always stays off, because column dragging does
        // not work with grouped headers.
        reorderingAllowed = false;
    }

    /** Clears the set of column groups. */
    public void clearGroups() {
        if (groups != null)
            groups.clear();
    }

    /** Adds the specified ColumnGroup to the groups vector. */
    public void addGroup(ColumnGroup aCol){
        if (groups == null)
            groups = new Vector();
        groups.addElement(aCol);
    }

    /** Return the list of ColumnGroups that consist of column as leaf of 
        the column header tree. */ 
    public Enumeration getGroups(TableColumn column) {
        // Returns null both when there are no groups and when no group holds the column, so
        // callers must check for null.
        if (groups == null)
            return null;

        Enumeration elements = groups.elements();
        while(elements.hasMoreElements()) {
            ColumnGroup gn = (ColumnGroup)elements.nextElement();
            // The first group whose tree holds the column wins. findPath gives null when the
            // column is not under that group.
            Vector tmp = gn.findPath(column, new Vector());
            if(tmp!=null){
                return tmp.elements();
            }
        }
        return null;
    }

    public GroupableTableHeader(TableColumnModel aColumnModel) {
        super(aColumnModel);

        // The grouping UI is installed before reordering is disabled.
        setUI(new GroupedTableHeaderUI());
        //disable column reordering

        setReorderingAllowed(false);
    }
}
