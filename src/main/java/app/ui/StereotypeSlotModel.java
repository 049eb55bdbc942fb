package app.ui;

public class StereotypeSlotModel extends ShapePropertyModel
{
	/**
	 * Row index of the extra stereotype row, fixed at construction as the superclass last row
	 * index plus one. For example, 3 gives row 4.
	 */
	protected final int stereotypeColumn;
	private static final int SETTING_MODE = 1;
	private static final String STEREOTYPE_LABEL = "Stereotype";

	

	/**
	 * Only column 1 edits are stored. Unless flagged, a String sets the string property. Null or a
	 * ModelElement5 sets the object property, and any other type is ignored.
	 */
	public void setValueAt(Object value, int row, int col)
	{
		if (col == SETTING_MODE)
		{
			super.setValueAt(value, row, col);
			
			if (!flagged
				&& row == stereotypeColumn)
			{
				if (value instanceof String)
				{
					super.model.setStringProperty("stereotype",
						(String)value);
				}
				else if ((value == null)
						 || (value instanceof ModelElement5))
				{
					super.model.setObjectProperty("stereotype", 
						(ModelElement5)value);
				}
			}
		}
	}

	
	
	public StereotypeSlotModel()
	{
		int nextColumn = super.getLastRowIndex() + 1;
			// +1 for stereotype row

		stereotypeColumn = nextColumn++;
	}

	

	public int getRowCount()
	{
		return super.getRowCount() + 1;
		// +1 for stereotype row
	}


	
	protected int getLastRowIndex()
	{
		return super.getLastRowIndex() + 1;
		// +1 for stereotype row
	}


	
	/**
	 * The stereotype row is filled in only where the superclass returns null: label in column 0,
	 * attribute in column 1.
	 */
	public Object getValueAt(int row, int col)
	{
		Object value = super.getValueAt(row, col);
		
		if ((value == null)
			&& row == stereotypeColumn)
		{
			if (col == 0)
			{
				value = STEREOTYPE_LABEL;
			}
			else if (col == SETTING_MODE)
			{
				value = 
					super.model.getAttribute("stereotype");
			}
		}
			
		return value;
	}

}
