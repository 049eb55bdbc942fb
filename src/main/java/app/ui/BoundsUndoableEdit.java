/*
 * Records an element's position and size when built and writes them back on undo, swapping the
 * current bounds into the saved fields, so each later undo or redo toggles between the two states.
 */
package app.ui;

public class BoundsUndoableEdit extends AbstractCommand3
{
  public BoundsUndoableEdit(DiagramElement3 de)
  {
    super(de);
    savedX = de.getX();
    savedY = de.getY();
    savedWidth = de.getWidth();
    savedHeight = de.getHeight();
  }

  public void redo()
  {
    // Because undo swaps, running it again is exactly a redo.
    undo();
  }

  public void undo()
  {
    int tmpX = super.target.getX();
    int tmpY = super.target.getY();
    int tmpWidth = super.target.getWidth();
    int tmpHeight = super.target.getHeight();

    super.target.setLocation(savedX, savedY);
    super.target.setSize(savedWidth, savedHeight);

    savedX = tmpX;
    savedY = tmpY;
    savedWidth = tmpWidth;
    savedHeight = tmpHeight;
  }

  public String getName()
  {
    return "Bounds";
  }

  private int savedX;
  private int savedY;
  private int savedWidth;
  private int savedHeight;
}
