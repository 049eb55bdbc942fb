/*
 * Table model that appends one extra row to its superclass rows for showing and toggling whether
 * the owning element is destructed. On that row, reads fill in a label in column 0 and the owner's
 * flag in other columns, but only where the superclass returns null.
 */
package app.ui;

public class DestructionProperty extends MultiplicityActivePropertyModel
{
    private static final String SHOW_DESTRUCTION_LABEL = "Show destruction";
    private final int destructionColumn;
    private static final int DEFAULT_VALUE = 1;
    
    public void setValueAt(Object value, int row, int column)
    {
        // The constant DEFAULT_VALUE, 1, serves here as the value column index, and writes to any
        // other column are dropped.
        if (column == DEFAULT_VALUE)
        {
            super.setValueAt(value, row, column);
            // While the inherited flagged field is true, only the superclass gets the value and
            // the owner is left as it is; the cast expects a Boolean value.
            if (!((TableModelBase) this).flagged && row == destructionColumn)
            {
                boolean destructed = ((Boolean)value).booleanValue();
                ((DestructibleElement) ((TableModelBase) this).owner).setDestructed(destructed);
            }
        }
    }

    public DestructionProperty()
    {
        // The extra row is matched by this index, the superclass last row index plus one.
        destructionColumn = super.getLastRowIndex() + 1;
    }

    public int getRowCount()
    {
        return super.getRowCount() + 1;
    }
    
    /**
     * Example: if the superclass returns 5 here, this returns 6, the same index the constructor
     * stored for the extra row.
     */
    protected int getLastRowIndex()
    {
        return super.getLastRowIndex() + 1;
    }

    public Object getValueAt(int row, int column)
    {
        Object val = super.getValueAt(row, column);
        // The extra row is filled only when the superclass returned nothing for it, so a
        // superclass value at that index takes precedence.
        if (val == null && row == destructionColumn)
        {
            if (column == 0)
                val = SHOW_DESTRUCTION_LABEL;
            else
                val = ((DestructibleElement) ((TableModelBase) this).owner).isDestructed();
        } 
        return val;
    }

}
