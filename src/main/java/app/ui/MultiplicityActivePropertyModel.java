package app.ui;

/**
 * Property table model that adds two rows, multiplicity and active, after the base rows. Column 0
 * holds the label and column 1 the value.
 */
public class MultiplicityActivePropertyModel extends StereotypeSlotModel
{

    /*
     * (non-Javadoc)
     *
     * @see StereotypeSlotModel#setValueAt(java.lang.Object, int, int)
     */
    @Override
    public void setValueAt(Object value, int row, int column)
    {
        if (column == 1)
        {
            super.setValueAt(value, row, column);

            // Value is set in base class,now we set the class attributes
            if (!this.flagged)
            {
                // Once flagged is set, later edits of either row reach only the base class.
                // Nothing in this class clears flagged.
                if (row == multiplicityIndex)
                {
                    String key = "multiplicity";
                    // The multiplicity row expects a String and the active row a Boolean. A value
                    // of another type throws ClassCastException.
                    String newValue = (String) value;

                    this.model.setStringProperty(key, newValue);
                    this.flagged = true;
                }
                else if (row == activeIndex)
                {
                    String key = "active";
                    boolean newValue = ((Boolean) value).booleanValue();

                    this.model.setBooleanProperty(key, newValue);
                    this.flagged = true;
                }
            }
        }
    }

    /**
     * Construct a model with additional rows for multiplicity and active.
     */
    public MultiplicityActivePropertyModel()
    {
        super();

        // The row indices come from the base last row index plus one. For example, a base index
        // of 2 gives multiplicity row 3 and active row 4.
        int activeRow = super.getLastRowIndex() + 1;

        this.multiplicityIndex = activeRow++;
        this.activeIndex = activeRow++;
    }

    /*
     * (non-Javadoc)
     *
     * @see StereotypeSlotModel#getRowCount()
     */
    @Override
    public int getRowCount()
    {
        // One extra row each for multiplicity and active.
        return super.getRowCount() + presentationRows;
    }

    /*
     * (non-Javadoc)
     *
     * @see StereotypeSlotModel#getLastRowIndex()
     */
    @Override
    protected int getLastRowIndex()
    {
        return super.getLastRowIndex() + 2;
    }

    /*
     * (non-Javadoc)
     *
     * @see StereotypeSlotModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int row, int column)
    {
        Object result = super.getValueAt(row, column);

        // The extra cells are filled only where the base class returns null.
        if (result == null)
        {
            if (row == multiplicityIndex)
            {
                if (column == 0)
                {
                    result = NAME1;
                }
                else if (column == 1)
                {
                    result = this.model.getStringProperty("multiplicity");
                }
            }
            else if (row == activeIndex)
            {
                if (column == 0)
                {
                    result = NAME2;
                }
                else if (column == 1)
                {
                    result = this.model.getBooleanProperty("active");
                }
            }
        }

        return result;
    }

    /**
     * Slot index for multiplicity row
     */
    private final int multiplicityIndex;

    /**
     * Slot index for active row
     */
    private final int activeIndex;

    private static final String NAME1 = "Multiplicity";

    private static final String NAME2 = "Active";
    
    private static final int presentationRows = 2;
}
