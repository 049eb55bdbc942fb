/*
 * Callbacks for column moves, width changes and location updates. Each operation appears twice,
 * once plain and once with an r_ prefix, with the same parameters.
 */
package app.ui;

public abstract interface ColumnLayoutEvents {
  public abstract void setMoveColumnIndex(int from, int to);

  public abstract void r_setColumnWidth(int index, int width);

  public abstract void setColumnWidth(int index, int width);

  public abstract void setColumnLocationEnd(int index);

  public abstract void r_setColumnLocation(int index, int x, int y);

  public abstract void setColumnLocation(int index, int x, int y);

  public abstract void r_setColumnLocationEnd(int index);

  public abstract void r_setMoveColumnIndex(int from, int to);
}
