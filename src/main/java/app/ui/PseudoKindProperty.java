/*
 * Adds one "Pseudo kind" row to the inherited table model. The row reads its value from the
 * model's pseudoKind attribute and pushes the first edit into the display name.
 */
package app.ui;

public class PseudoKindProperty extends StereotypeSlotModel {

  private final int pseudoKindIndex;
  private static final String PSEUDO_KIND_NAME = "Pseudo kind";
  private static final int MODE_VALUE = 1;


  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    // Edits in any other column are dropped without reaching the superclass; for the pseudo row
    // the value must be a String.
    if (columnIndex == MODE_VALUE) {
      super.setValueAt(aValue, rowIndex, columnIndex);
      if (!flagged && rowIndex == pseudoKindIndex){
        model.setDisplayName("pseudoKind", (String)aValue);
        flagged = true;
      }
    }
  }

  /**
   * The row index is the superclass last row index plus one, assigned before the increment. A
   * superclass index of 2 gives row 3.
   */
  public PseudoKindProperty() {
    int extra = super.getLastRowIndex() + 1;
    pseudoKindIndex = extra++;
  }

  public int getRowCount() {
    return super.getRowCount() + 1;
  }

  protected int getLastRowIndex() {
    // Reports the added row as the last one.
    return super.getLastRowIndex() + 1;
  }

  public Object getValueAt(int rowIndex, int columnIndex) {
    Object value = super.getValueAt(rowIndex, columnIndex);
    // The fallback applies only when the superclass has no value for the cell.
    if (value == null){
      if (rowIndex == pseudoKindIndex){
        if (columnIndex == 0){
          value = PSEUDO_KIND_NAME;
        }
        else
          if (columnIndex == MODE_VALUE){
            value = model.getAttribute("pseudoKind");
          }
      }
    }
    return value;
  }

}
