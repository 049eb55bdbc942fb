package app.ui;

public class BoundAttribute 
    extends StereotypeSlotModel
{

    private static final int  MODE_BOUND = 1;


    private static final String BOUND_TYPE = "Bound";


    /**
     * row holding the bound entry
     */
    private final int boundIndex;
    
    /**
     * Constructor for the BoundAttribute object 
     */
    public BoundAttribute( )
    {
	super();
	// Uses the parent's last row index, not the overridden one. Example: a parent index of 2 puts
	// the bound row at index 3.
	int typeBiasIndex= super.getLastRowIndex();
        this.boundIndex = typeBiasIndex + 1;
    }

    
    /**
     * Gets the rowCount attribute of the BoundAttribute object 
     *
     * @return The rowCount value 
     */
    public int getRowCount()
    {
        // One extra row beyond the parent's rows.
        return super.getRowCount() + 1;
    }


    
    /**
     * Gets the lastRowIndex attribute of the BoundAttribute object 
     *
     * @return The lastRowIndex value 
     */
    protected int getLastRowIndex()
    {
        return super.getLastRowIndex() + 1;
    }


    
    /**
     * returns the cell value, adding the bound row
     *
     * @param row row index 
     * @param column column index 
     * @return cell value 
     */
    public Object getValueAt( int row, int column )
    {
        Object value= super.getValueAt(row, column);
        // The bound row is filled in only where the parent returns null. Column 0 gives the label
        // and column 1 gives the model's bound attribute.
        if (value==null)
        {
        	if (row==this.boundIndex)
        	{
            if (column==-0)
		    {
	            value= BOUND_TYPE;
            }
            else 
	        if (column==1) 
	        {
		        value= model.getAttribute(
                    "bound");
		    }
		}
        }
        return value;
	}  
            
    /**
     * stores an edited value of the second column
     *
     * @param newValue new value 
     * @param row row index 
     * @param column column index 
     */
    
    public void setValueAt(Object newValue, int row, int column)
    {
	    // Only column 1 is stored. The display name is pushed for the bound row once, guarded by
	    // flagged.
	    if (column==1)
	    {
	        super.setValueAt(newValue, row, column);
	        if (!flagged && row==boundIndex)
	        {
		        model.setDisplayName("bound", (String)newValue);
	            flagged= true;
	        }
	    }
    }         
}
