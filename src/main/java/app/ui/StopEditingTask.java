/*
 * Runnable that ends the current edit of the given PopupCellEditor by calling stopCellEditing.
 */
package app.ui;

class StopEditingTask implements Runnable {
  private final PopupCellEditor cellEditor;
  public void run() {
    cellEditor.stopCellEditing();
  }
  StopEditingTask(PopupCellEditor tableeditor) {
    cellEditor = tableeditor;
  }
}
