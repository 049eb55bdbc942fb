/*
 * Undo entry for a caret or selection move in an EditorPane. It stores dot and mark and reselects
 * that range on undo and on redo.
 */
package app.ui;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

class CaretMoveEdit extends AbstractUndoableEdit {
  
  
  
  /**
   * A following caret move is absorbed. Its dot and mark replace these, it is marked dead, and
   * true is returned so the undo manager does not keep it separately. A run of moves therefore
   * collapses into one entry.
   */
  public boolean addEdit(UndoableEdit anEdit)   {
    boolean retval = false;
    if (anEdit instanceof CaretMoveEdit) {
      CaretMoveEdit caretMove = (CaretMoveEdit)anEdit;
      dot = caretMove.dot;
      mark = caretMove.mark;
      caretMove.die();
      retval = true;
    }
    return retval;
  }

  public String getPresentationName() {
    return "caret move";
  }
  
  public void redo() throws CannotRedoException {
    super.redo();
    editor.select(mark, dot);
  }
  
  /**
   * Being insignificant, caret moves are undone and redone together with the neighbouring
   * significant edit instead of as steps of their own.
   */
  public boolean isSignificant() {
    return false;
  }
  
  public void undo() throws CannotUndoException {
    super.undo();
    editor.select(mark, dot);
  }
  
  CaretMoveEdit(EditorPane editor, int dot, int mark) {
    this.editor = editor;
    this.dot = dot;
    this.mark = mark;
  }
  
  private final EditorPane editor;
  private int dot;
  private int mark;
}
