/*
 * Adds two rows, multiplicity and dynamic, after the rows of the stereotype slot table model.
 * Labels go in column 0 and values in column 1. Reads use these rows only when the superclass
 * returns null, and edits write through to the model.
 */
package app.ui;

public class MultiplicityPropertyRow extends StereotypeSlotModel
{

  private static final String MULTIPLICITY_LABEL = "Multiplicity";
  private static final String DYNAMIC_LABEL = "Dynamic";
  private static final int EXTRA_ROWS = 2;
  private final int multiplicityIndex;
  private final int dynamicIndex;

  public void setValueAt(Object value, int row, int column)
  {
    if (column == 1)
    {
      super.setValueAt(value, row, column);
      // Once flagged is set, later edits still reach the superclass but no longer write
      // multiplicity or dynamic.
      if (flagged)
        return;
      if (row == multiplicityIndex)
      {
        String v = (String) value;
        model.setDisplayName("multiplicity", v);
        flagged = true;
      } else if (row == dynamicIndex)
      {
        boolean b = ((Boolean) value).booleanValue();
        model.setBooleanProperty("dynamic", b);
        flagged = true;
      }
    }
  }

  public MultiplicityPropertyRow()
  {
    super();
    // The two row indexes start one past the superclass last row index. With 3 they are 4
    // and 5.
    int index = super.getLastRowIndex();
    index++;
    multiplicityIndex = index++;
    dynamicIndex = index++;
  }

  public int getRowCount()
  {
    return super.getRowCount() + EXTRA_ROWS;
  }

  /**
   * Subclasses that append rows start after these two.
   */
  protected int getLastRowIndex()
  {
    return super.getLastRowIndex() + EXTRA_ROWS;
  }

  public Object getValueAt(int row, int column)
  {
    Object value = super.getValueAt(row, column);
    if (value == null)
    {
      if (row == multiplicityIndex)
      {
        if (column == 0)
        {
          return MULTIPLICITY_LABEL;
        } else if (column == 1)
        {
          return model.getAttribute("multiplicity");
        }
      } else if (row == dynamicIndex)
      {
        if (column == 0)
        {
          return DYNAMIC_LABEL;
        } else if (column == 1)
        {
          // Dynamic shows true whenever the model has the property, judged by presence only.
          return model.hasProperty("dynamic") ? Boolean.TRUE : Boolean.FALSE;
        }
      }
    }
    return value;
  }

}
