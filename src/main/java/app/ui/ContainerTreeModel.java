/*
 * Extends a property table with three rows, Abstract, Leaf and Root, whose indexes come right
 * after the inherited ones. Reads fall back to these rows only when the inherited getValueAt
 * returns null: column 0 shows a label and column 1 the model's property. Writes to column 1 of
 * these rows set the matching boolean property on the model. In mode 0, getIndexedColumn maps each
 * display position through a fixed order that mixes the new rows in among the inherited ones.
 */
package app.ui;

public class ContainerTreeModel
    extends StereotypeTableModel
{

    public int getRowCount()
    {
        // Three more rows than the base table; getLastRowIndex moves in step.
        return super.getRowCount() + 3;
    }

    protected int getLastRowIndex()
    {
        return super.getLastRowIndex() + 3;
    }

    protected int getIndexedColumn(int i)
    {
        // In mode 0, a position from 0 to 10 maps through columnIndexes, so position 1 gives
        // abstractColumn; in any other mode i is returned unchanged.
        int j = i;
        if(mode == 0)
            j = columnIndexes[i];
        return j;
    }

    public void setValueAt(Object newValue, int i, int j)
    {
        // Only column 1 is written, and newValue must be a Boolean for the three new rows. After one of
        // them is written, flagged stays true and later writes to any of the three are ignored,
        // since this class never clears it.
        if(j == 1)
        {
            // The inherited write runs first, for every row, before any property update below.
            super.setValueAt(newValue, i, j);
            if(!flagged)
                if(i == abstractColumn)
                {
                    boolean value = ((Boolean)newValue).booleanValue();
                    model.setBooleanProperty("abstract", value);
                    flagged = true;
                } else
                if(i == leafColumn)
                {
                    boolean value = ((Boolean)newValue).booleanValue();
                    model.setBooleanProperty("leaf", value);
                    flagged = true;
                } else
                if(i == rootColumn)
                {
                    boolean value = ((Boolean)newValue).booleanValue();
                    model.setBooleanProperty("root", value);
                    flagged = true;
                }
        }
    }

    public Object getValueAt(int i, int j)
    {
        Object value = super.getValueAt(i, j);
        // A non-null inherited value always wins, so these labels and flags appear only for
        // indexes the base table leaves empty.
        if(value == null)
        {
            if(i == abstractColumn)
            {
                if(j == 0)
                    value = "Abstract";
                else
                if(j == 1)
                    value = model.hasProperty("abstract");
            } else
            if(i == leafColumn)
            {
                if(j == 0)
                    value = "Leaf";
                else
                if(j == 1)
                    value = model.hasProperty("leaf");
            } else
            if(i == rootColumn)
            {
                if(j == 0)
                    value = "Root";
                else
                if(j == 1)
                    value = model.hasProperty("root");
            }
        }
        return value;
    }

    public ContainerTreeModel()
    {
        // New indexes start one past the inherited last row index; 8 gives 9, 10 and 11.
        int i = super.getLastRowIndex() + 1;
        // The explicit super call skips this class's override, which would already add 3 and start
        // the indexes at 12 instead of 9, past getLastRowIndex.
        abstractColumn = i++;
        leafColumn = i++;
        rootColumn = i++;
        // Puts Abstract second, Leaf sixth and Root tenth among the eleven display positions.
        int indexes[] = {
            nameRow, abstractColumn, fillRow, connectorStyleColumn, lineRow, leafColumn, pinColumn, fromPointColumn, toPointColumn, rootColumn, stereotypeRow
        };
        columnIndexes = indexes;
    }

    private static final String ABSTRACT_NAME = "Abstract";
    private static final String LEAF_NAME = "Leaf";
    private static final String ROOT_NAME = "Root";
    private static final int EXTRA_ROWS = 3;
    /**
     * Despite the names, these are row indexes: they are compared with the row argument i.
     */
    protected final int abstractColumn;
    protected final int leafColumn;
    protected final int rootColumn;
    private final int columnIndexes[];
}
