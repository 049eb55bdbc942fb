/*
 * Table whose header is a GroupableTableHeader built over the table's own column model; it also
 * keeps a reference to its demo owner.
 */
package app.ui;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

class SchemaTable extends JTable
{
    protected JTableHeader createDefaultTableHeader()
    {
        // JTable's constructor calls this during setup, before the owner field is assigned.
        return new GroupableTableHeader(columnModel);
    }

    SchemaTable(GroupableHeaderDemo owner,TableModel dm)
    {
        super(dm);
        this.owner = owner;
    }

    private final GroupableHeaderDemo owner;
}
