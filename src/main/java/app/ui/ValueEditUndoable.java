package app.ui;

public class ValueEditUndoable implements Undoable {
  private DiagramView4 command;
  private DiagramCanvas value;
  private double oldValue;
  private boolean undoEnabled = false;

  public DiagramView4 getCommand() {
    return command;
  }

  public boolean isUndoable() {
    return undoEnabled;
  }

  public void undoPostAction() {
  }

  public void redoPostAction() {
  }

  /**
   * Undo and redo both swap the current zoom with the stored one. With a stored 1.0 and a current
   * 2.0, undo shows 1.0 and stores 2.0; redo then restores 2.0.
   */
  public void undo() {
    double tmp = value.getZoom();
    value.applyZoomWithoutUndo( oldValue);
    oldValue = tmp;
  }

  public void redo() {
    double tmp = value.getZoom();
    value.applyZoomWithoutUndo( oldValue);
    oldValue = tmp;
  }

  public void addCommand( DiagramView4 cmd) {
    command = cmd;
  }

  public void clearHistory() {
    // After this, undo and redo need a new setUndoModelObject call.
    value = null;
  }

  public void setUndoEnabled(boolean bEnabled) {
    undoEnabled = bEnabled;
  }

  public void setUndoModelObject( Object model) {
    // Only ValueHolder6 is accepted; any other object leaves the state unchanged.
    if (model instanceof ValueHolder6) {
      value = ( (ValueHolder6) model).getValue();
      oldValue = value.getZoom();
    }
  }

  public Object getUndoModelObject() {
    return value;
  }
}
