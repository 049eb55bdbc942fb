/*
 * Single-column table model whose row count tracks the wrapped table's model and whose cells show
 * 1-based row numbers, so row 0 displays 1.
 */
package app.ui;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class RowNumberModel extends AbstractTableModel
{

    protected JTable table;

    public int getRowCount()
    {
        return table.getModel().getRowCount();
    }

    public Object getValueAt(int i, int j)
    {
        return new Integer(i + 1);
    }

    public int getColumnCount()
    {
        return 1;
    }

    public RowNumberModel(JTable jtable)
    {
        table = jtable;
    }
}
