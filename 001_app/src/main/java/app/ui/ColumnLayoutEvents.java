package app.ui;

/**
 * Column layout callbacks. Each setter has an r_ counterpart taking the same parameters.
 */
public abstract interface ColumnLayoutEvents {
  public abstract void setMoveColumnIndex(int paramInt1, int paramInt2);

  public abstract void r_setColumnWidth(int paramInt1, int paramInt2);

  public abstract void setColumnWidth(int paramInt1, int paramInt2);

  public abstract void setColumnLocationEnd(int paramInt);

  public abstract void r_setColumnLocation(int paramInt1, int paramInt2, int paramInt3);

  public abstract void setColumnLocation(int paramInt1, int paramInt2, int paramInt3);

  public abstract void r_setColumnLocationEnd(int paramInt);

  public abstract void r_setMoveColumnIndex(int paramInt1, int paramInt2);
}
