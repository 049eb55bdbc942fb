/*
 * Contract for a named undoable and redoable action tied to a target object.
 */
package app.ui;

public abstract interface Undoable2
{
  public abstract void undo();
  
  public abstract Object getTarget();
  
  public abstract void redo();
  
  public abstract String getName();
}
