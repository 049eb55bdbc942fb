package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Single-column table of ProjectSettings3 wrappers. Rows removed by deleteRows are kept in a
 * separate deleted list.
 */
public class ItemTableModel4 extends AbstractTableModel {
    private Vector data;

    private Vector deleted;

    /**
     * Deletes the element at the given row index.
     * 
     * @param selindex
     *            the selection index
     */
    public void deleteRows( int[] selindex ) {
        // Rows are gathered first and then removed by value, so earlier removals do not shift
        // later indices. For example, indices {1,3} on five rows remove the second and fourth
        // rows.
        Vector removed = new Vector();
        for ( int i = 0; i < selindex.length; i++ ) {
            removed.addElement( data.elementAt( selindex[i] ) );
        }
        int len = removed.size();
        Object nxt;
        for ( int i = 0; i < len; i++ ) {
            nxt = removed.elementAt( i );
            deleted.addElement( nxt );
            data.remove( nxt );
        }
        // The event spans the first to the last given index, so selindex should be ascending. An
        // empty array throws here.
        fireTableRowsDeleted( selindex[0], selindex[selindex.length - 1] );
    }

    /**
     * Method getValueAt.
     * 
     * @param row
     *            row
     * @param col
     *            col
     * @return Object
     */
    public Object getValueAt( int row, int col ) {
        // Every column returns the whole row object.
        return data.elementAt( row );
    }

    /**
     * Method getRowCount.
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     * @return int
     */
    public int getRowCount() {
        return data.size();
    }

    /**
     * Method getColumnCount.
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     * @return int
     */
    public int getColumnCount() {
        return 1;
    }

    public ItemTableModel4( ItemCollection3 items ) {
        super();
        data = new Vector();
        deleted = new Vector();
        int len = items.size();
        for ( int i = 0; i < len; ++i ) {
            data.addElement( new ProjectSettings3( items.getItem( i ) ) );
        }
    }

    protected void disposeItems() {
        ProjectSettings3 item;
        Enumeration e = data.elements();
        while ( e.hasMoreElements() ) {
            item = (ProjectSettings3)e.nextElement();
            // Calls apply on every remaining row; deleted rows are skipped.
            item.apply();
        }

    }

    /**
     * Method getDeleted.
     * 
     * @return the deleted rows
     */
    public Vector getDeleted() {
        return deleted;
    }

    /**
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable( int row, int col ) {
        return true;
    }

    /**
     * Method setValueAt.
     * 
     * @see javax.swing.table.TableModel#setValueAt(Object, int, int)
     */
    public void setValueAt( Object value, int row, int col ) {
        ProjectSettings3 proj = (ProjectSettings3)data.elementAt( row );
        String projName = value.toString();

        // validate the new name
        if ( projName.length() != 0 ) {
            proj.setDescription( projName );
            fireTableCellUpdated( row, col );
        }
    }

    /**
     * Method getColumnName.
     * 
     * @param columnIndex
     *            columnIndex
     * @return String
     */
    public String getColumnName( int columnIndex ) {
        return "";
    }

}
