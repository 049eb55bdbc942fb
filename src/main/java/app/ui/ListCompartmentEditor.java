package app.ui;

import java.awt.Point;

public class ListCompartmentEditor
    extends CellEditor2
{
	public void cancelEdit()
	{
    getSelection().end(getCurrentItem(), this, this);
	}

  /**
   * Method detects and sets the column to be edited at the given point.
   * @param pt Point point
   */
  public void selectAt(Point pt) {
    //find in which column the point lies
    int accumulator=0;
    // Columns lie left to right from x=0. With widths 50 and 30, x=60 selects index 1, and a point
    // past the last column changes nothing.
    for (int currentColumn=0; currentColumn<getSize(); currentColumn++) {//loop over all columns
      accumulator+=getItem(currentColumn).getWidth();//accumulate column width
      if (pt.getX()<accumulator) {//found
        setRow(currentColumn);//select column
        // Setting the counter to size() ends the loop after the first hit.
        currentColumn=getSize();//exit loop
      }
    }
  }

	public void commitEdit()
	{
		((GroupHeaderColumn)getModel()).notifyNameChanged(getRow(), getSelection().getText());
		getSelection().end(getCurrentItem(), this, this);
	}

	public void startEdit()
	{
		getSelection().begin(getCurrentItem(), this, this);
	}

	public ListCompartmentEditor(GroupHeaderColumn column)
	{
		super(column);
	}
}
