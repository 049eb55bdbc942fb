/*
 * Compound undoable edit that replays a list of child edits as one significant step. It redoes
 * them in the order they were added and undoes them in reverse.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;

public class GroupUndoableEdit extends AbstractUndoableEdit {
   Vector edits = new Vector();

   public String getUndoPresentationName() {
      return "Group undo";
   }

   public void redo() {
      // super.redo checks and updates this edit's own state before any child runs, so a redo that
      // is not allowed throws before any child is touched.
      super.redo();
      Enumeration en = this.edits.elements();

      while(en.hasMoreElements()) {
         AbstractUndoableEdit u = (AbstractUndoableEdit)en.nextElement();
         u.redo();
      }

   }

   public String getPresentationName() {
      return "Group undo";
   }

   public String getTypeName() {
      return "undo";
   }

   /**
    * Returns the live list, not a copy, so changes to it change what undo and redo replay.
    */
   public Object getEdits() {
      return this.edits;
   }

   public void addUndo(AbstractUndoableEdit edit) {
      Log.logLine("addUndo(..): " + edit.getPresentationName());
      this.edits.add(edit);
   }

   public boolean isSignificant() {
      return true;
   }

   public void undo() {
      // Children are undone in the reverse of the order they were added, the reverse of the order redo uses.
      super.undo();

      for(int i = this.edits.size() - 1; i >= 0; --i) {
         AbstractUndoableEdit u = (AbstractUndoableEdit)this.edits.elementAt(i);
         u.undo();
      }

   }
}
