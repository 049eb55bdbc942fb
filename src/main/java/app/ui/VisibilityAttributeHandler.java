/*
 * Row model that appends one "Visibility" row after the rows of ClassifierRowModel, reads its
 * value from the model's "visibility" attribute and writes edits back through setDisplayName.
 */
package app.ui;

public class VisibilityAttributeHandler
  extends ClassifierRowModel {
  private static final String VISIBILITY_NAME = "Visibility";
  /**
   * Used as the offset of the one extra row that this class adds.
   */
  private static final int EDIT_MODE = 1;

  private final int visibilityIndex;

  public VisibilityAttributeHandler() {
    super();

    // Calls the superclass version explicitly to skip this class's +1 override; if the base last
    // row is 4, the visibility row is 5.
    int baseIndex = super.getLastRowIndex();

    visibilityIndex = baseIndex + EDIT_MODE;
  }

  public int getRowCount() {
    return super.getRowCount() + EDIT_MODE;
  }

  protected int getLastRowIndex() {
    return super.getLastRowIndex() + EDIT_MODE;
  }

  public Object getValueAt(int row, int column) {
    Object value = super.getValueAt(row, column);

    // The visibility row is filled in only when the superclass returned no value for it.
    if ((value == null) && (row == this.visibilityIndex)) {
      if (column == 0) {
        value = VISIBILITY_NAME;
      } else if (column == 1) {
        value = this.model.getAttribute("visibility");
      }
    }

    return value;
  }

  /**
   * Only column 1 edits take effect. The superclass receives the edit first, and the visibility
   * row is also pushed to the model unless flagged is set; its value must be a String, or the cast
   * throws.
   */
  public void setValueAt(Object value, int row, int col) {
    if (col == 1) {
      super.setValueAt(value, row, col);

      if ((!this.flagged) && (row == this.visibilityIndex)) {
        String visibility = (String) value;

        this.model.setDisplayName("visibility", visibility);
      }
    }
  }
}
