package app.ui;

/**
 * Adds Abstract, Leaf and Root rows after the base table's rows; column 0 holds the label, column
 * 1 the boolean value.
 */
public class ClassifierRowModel extends StereotypeSlotModel 
{
    // room for the abstract, leaf and root rows
    private static final int EXTRA_ROWS = 3;
    
    // abstract property
    private static final String ABSTRACT_LABEL = "Abstract"; 
    protected final int abstractIndex;
    
    // leaf property
    private static final String LEAF_LABEL = "Leaf"; 
    protected final int leafIndex;
    
    // root property
    private static final String ROOT_LABEL = "Root"; 
    protected final int rootIndex; 

    public ClassifierRowModel() 
    {
        // super.getLastRowIndex() avoids the override below, which would add EXTRA_ROWS. The
        // indices follow the base last row index: a base index of 4 gives rows 5, 6 and 7.
        int abstractIndex = super.getLastRowIndex(); 
        this.abstractIndex = ++abstractIndex;
        
        int leafIndex = this.abstractIndex; 
        this.leafIndex = ++leafIndex;
        
        int rootIndex = this.leafIndex;
        this.rootIndex = ++rootIndex;
    }
    
    protected int getLastRowIndex() 
    {
        // Reports the base index plus the three extra properties.
        return super.getLastRowIndex() + EXTRA_ROWS;
    }
    
    public int getRowCount() 
    {
        return super.getRowCount() + EXTRA_ROWS;
    }
    
    // returns the label or the value of the abstract, leaf and root rows
    public Object getValueAt(int row, int column) 
    {
        Object value = super.getValueAt(row, column);
        // Base rows take precedence; the extra rows are filled only when the base returns null.
        if (value == null) 
        {
            if (row == abstractIndex)
            {
                if (column == 0)
                {
                    value = ABSTRACT_LABEL;
                }
                else
                if (column == 1)
                {
                    // Read from the model on each call, so the cell shows the current property.
                    value = super.model.hasProperty("abstract");
                }
            }
            else if (row == leafIndex)
            {
                if (column == 0)
                {
                    value = LEAF_LABEL;
                }
                else
                if (column == 1)
                {
                    value = super.model.hasProperty("leaf");
                }
            }
            else if (row == rootIndex)
            {
                if (column == 0)
                {
                    value = ROOT_LABEL;
                }
                else
                if (column == 1)
                {
                    value = super.model.hasProperty("root");
                }
            }
        }
        return value;
    } 
    
    // stores the value of the abstract, leaf and root rows
    public void setValueAt(Object value, int row, int column) 
    {
        if (column == 1)
        {
            // The base class sees the value first; if it sets flagged, no extra property is
            // written.
            super.setValueAt(value, row, column);
            // flagged is set after one of the extra rows is written, and nothing in this class
            // clears it.
            if (super.flagged) 
		    {
				return;
			}
            if (row == abstractIndex)
            {
                // value must be a Boolean; any other type throws ClassCastException.
                super.model.setBooleanProperty("abstract", ((Boolean) value).booleanValue());
                super.flagged = true;
            }
            else if (row == leafIndex)
            {
                super.model.setBooleanProperty("leaf", ((Boolean) value).booleanValue());
                super.flagged = true;
            }
            else if (row == rootIndex)
            {
                super.model.setBooleanProperty("root", ((Boolean) value).booleanValue());
                super.flagged = true;
            }
        }
    }
    
}
