/*
 * Base for an undoable edit that groups child Undoable edits in an ItemList16 and runs undo, redo
 * and their post-actions over every child in list order. Subclasses supply undo, redo, the
 * post-actions and the model object; children are created through the DiagramView4 passed to
 * addCommand.
 */
package app.ui;

import java.util.Iterator;

public abstract class CompositeEdit implements Undoable {
  private ItemList16 edits = new ItemList16();
  private Object undoModelObject;
  private DiagramView4 factory;
  private boolean active = false;
  public DiagramView4 getCommand() {
    return factory;
  }
  protected void redoAllPostActions() {
    Iterator iterator = edits.iterator();
    while(iterator.hasNext()) {
      ((Undoable) iterator.next()).redoPostAction();
    }
  }
  public abstract void redo();
  protected void undoAllPostActions() {
    Iterator iterator = edits.iterator();
    while(iterator.hasNext()) {
      ((Undoable) iterator.next()).undoPostAction();
    }
  }
  public abstract void undo();
  protected void undoAll() {
    Iterator iterator = edits.iterator();
    while(iterator.hasNext()) {
      ((Undoable) iterator.next()).undo();
    }
  }
  protected Iterator iterateEdits() {
    return edits.iterator();
  }
  public void clearHistory() {
  }
  /**
   * addCommand must have run first, since factory is null until then; a non-null edit is stored
   * and enabled through removeEdit.
   */
  public Undoable createEdit(Object object) {
    Undoable edit = factory.createUndo(object);
    if(edit != null) {
      removeEdit(edit);
    }
    return edit;
  }
  public abstract Object getUndoModelObject();
  /**
   * Takes the edit out of the group and disables its undo.
   */
  protected void addEdit(Undoable edit) {
    if(edit != null) {
      edits.remove(edit);
      edit.setUndoEnabled(false);
    }
  }
  public void addCommand(DiagramView4 factory) {
    this.factory = factory;
  }
  protected void redoAll() {
    Iterator iterator = edits.iterator();
    while(iterator.hasNext()) {
      ((Undoable) iterator.next()).redo();
    }
  }
  public abstract void redoPostAction();
  
  protected Undoable[] getEdits() {
    return edits.toArray();
  }
  public abstract void setUndoModelObject(Object model);
  /**
   * Stores the edit only once, skipping duplicates, and enables its undo.
   */
  protected void removeEdit(Undoable undoable) {
    if(undoable != null) {
      edits.addIfAbsent(undoable);
      undoable.setUndoEnabled(true);
    }
  }
  public abstract void undoPostAction();
  public boolean isUndoable() {
    return active;
  }
  public void setUndoEnabled(boolean enabled) {
    active = enabled;
  }
}
