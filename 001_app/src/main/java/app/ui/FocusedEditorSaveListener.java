package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Commits the active code editor when it has focus.
 */
class FocusedEditorSaveListener
   implements ActionListener
{
   public void actionPerformed(ActionEvent evt)
   {
      // The null check covers no open editor; an editor without focus is not committed.
      if (EditorPane.activeEditor != null && EditorPane.activeEditor.hasFocus())
      {
         EditorPane.activeEditor.commit();
      }
   }
}
