/*
 * Keeps an ordered row of HtmlTableCell entries and hands them to a CellTable as one row.
 */
package app.ui;

import java.util.Vector;

public class DocumentRow extends TextElementWriter {

  private Vector cells;

  // public functions

  public void writeTo(CellTable table) {
    table.addRow(cells);
  }

  public Vector getCells() {
    return cells;
  }

  /**
   * Any lookup failure, such as an index out of range or an entry that is not a cell, is logged
   * and yields null.
   */
  public HtmlTableCell getCell(int index) {
    HtmlTableCell result = null;
    try {
      result = (HtmlTableCell) cells.get(index);
    }
    catch (Exception e) {
      Log.logLine("cell with index " + index + " not found in VPDocRow");
      result = null;
    }
    return result;
  }

  public int getCellCount() {
    return cells.size();
  }

  // row construction
  public void addCell(HtmlTableCell cell) {
    // A cell equal to one already in the row is skipped.
    if (!cells.contains(cell)) {
      cells.add(cell);
    }
  }

  // default constructor
  public DocumentRow() {
    cells = new Vector();
  }

}
