/*
 * One-column table model that numbers the rows of another JTable, reading the row count from that
 * table's model on each call.
 */
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class RowNumberModel extends AbstractTableModel {
    protected JTable table;


    public RowNumberModel(JTable t) {
        table = t;
    }


    public int getRowCount()
    {
        return table.getModel().getRowCount();
    }


    public Object getValueAt(int x, int y)
    {
        // Row index 0 shows 1; the column index is ignored.
        return new Integer(x+1);
    }


    public int getColumnCount()
    {
        return 1;
    }

}
