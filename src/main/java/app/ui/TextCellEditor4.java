/*
 * A cell editor for a ColumnHeaderPanel. Starting and cancelling open and close the selection
 * editor over the current item, and committing hands the typed text to noteNamed for the current
 * row before closing.
 */
package app.ui;

import java.awt.Point;

public class TextCellEditor4 extends CellEditor2
{
  public void cancelEdit() {
    getSelection().end(getCurrentItem(), this, this);
  }

  public void startEdit() {
    getSelection().begin(getCurrentItem(), this, this);
  }

  public void commitEdit()
  {
    ColumnHeaderPanel header = (ColumnHeaderPanel)getModel();
    header.noteNamed(getRow(), getSelection().getText());
    getSelection().end(getCurrentItem(), this, this);
  }

  public TextCellEditor4(ColumnHeaderPanel header) {
    super(header);
  }

  /**
   * Adds up item widths from left to right and selects the first item whose running right edge
   * lies past the point's x; with widths 50 and 80, x=60 selects row 1. Setting j to getSize ends
   * the loop, and a point beyond every item leaves the row unchanged.
   */
  public void selectAt(Point point)
  {
    int i = 0;
    int j = 0;

    while (j < getSize())
    {
      i += getItem(j).getWidth();
      if (point.getX() < i)
      {
        setRow(j);
        j = getSize();
      }

      j++;
    }
  }
}
