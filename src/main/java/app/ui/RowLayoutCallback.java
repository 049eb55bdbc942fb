package app.ui;

/**
 * Declares eight callbacks for row locations, end positions, move indices and editable heights;
 * each has an r_-prefixed twin with the same parameters.
 */
public interface RowLayoutCallback {
  void setRowLocationEnd(int size);

  void r_setMoveRowIndex(int row, int nextPerson);

  void r_setRowLocationEnd(int size);

  void r_setRowLocation(int row, int start, int size);

  void setRowEditableHeight(int i, int maxExtent);

  void setMoveRowIndex(int column, int start);

  void setRowLocation(int columnstart, int start, int size);

  void r_setRowEditableHeight(int i, int maxExtent);
}
