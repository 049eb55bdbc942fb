/*
 * A JTable whose header groups columns: it builds a GroupableTableHeader over the table's own
 * column model and keeps the demo it was given.
 */
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

class EnhancedTable extends JTable {
    /**
     * JTable's constructor calls this before context is assigned, so it must not depend on
     * context.
     */
    protected JTableHeader createDefaultTableHeader() {
        return new GroupableTableHeader(columnModel);
    }

    private final GroupableHeaderDemo context;

    EnhancedTable(GroupableHeaderDemo context, TableModel model) {
        super(model);
        this.context = context;
    }
}
