/*
 * Keeps the SortModel it was given so subclasses can reach its sorting; header clicks sort only
 * once attachTable has been called with this table.
 */
import javax.swing.JTable;

/**
 * Table over a SortModel, whose column headers sort the rows.
 */
public class SortableTable extends JTable {
    protected SortModel sortModel;

    public SortableTable(SortModel model) {
        super(model);
        sortModel = model;
    }
}
