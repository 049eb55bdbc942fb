/*
 * Adds one row, labelled Asynchronous, after the rows of StereotypeSlotModel; its second column
 * shows and edits the model's asynchronous boolean property.
 */
package app.ui;

public class AsynchronousProperty
                  extends
                    StereotypeSlotModel
{
    private static final String ASYNCHRONOUS_LABEL  = "Asynchronous";
    private static final int ASYNCHRONOUS_TYPE    = 1;
    
    private final int asyncIndex;
    
    public void setValueAt(Object o, int row, int column)
    {
        // Only column 1 edits are handled, and they go to the parent first. On this row the value,
        // which must be a Boolean, reaches the model only while the inherited flagged is false.
        if (column == ASYNCHRONOUS_TYPE)
        {
            super.setValueAt(o, row, column);
            
            if (!flagged)
            {
                if (row == asyncIndex)
                {
                    boolean value = ((Boolean) o).booleanValue();
                    model.setBooleanProperty("asynchronous", value);
                    flagged = true;
                }
            }
        }    
    }
    
    public AsynchronousProperty()
    {
        // The parent's version is called explicitly, so a parent last index of 4 puts this row at
        // 5.
        int next = super.getLastRowIndex();
        // Pre-increment, so asyncIndex is the parent's last row index plus one.
        asyncIndex = ++next;
    }
    
    public int getRowCount()
    {
        return super.getRowCount() + 1;
    }
    
    /**
     * Reporting one past the parent lets code that builds on getLastRowIndex place its rows after
     * the Asynchronous row.
     */
    protected int getLastRowIndex()
    {
        return super.getLastRowIndex() + 1;
    }
    
    public Object getValueAt(int row, int column)
    {
        Object o = super.getValueAt(row, column);
        // The parent returns null for rows it doesn't cover, and only then is the extra row filled
        // in.
        if (o == null)
        {
            
            if (row == asyncIndex)
            {
                if (column == 0)
                   o = ASYNCHRONOUS_LABEL;
                else if (column == ASYNCHRONOUS_TYPE)
                   o = model.hasProperty("asynchronous");
            }
        }
        return o;
    }

}
