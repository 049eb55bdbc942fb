package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Blinks the caret of the focused code editor when it has focus.
 */
class FocusedEditorSaveListener
   implements ActionListener
{
   public void actionPerformed(ActionEvent evt)
   {
      // The null check covers no open editor; an editor without focus does not blink.
      if (EditorPane.focusedComponent != null && EditorPane.focusedComponent.hasFocus())
      {
         EditorPane.focusedComponent.blinkCaret();
      }
   }
}
