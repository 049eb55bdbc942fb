package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** When the focus is lost, cancel editing.
 * 
 *
 */
class EditorFocusListener2 extends FocusAdapter
{
   private final TextFieldEditor fieldEditor;
   
   /** Ignored when the focus moves to the browse button.
    */
   public void focusLost(FocusEvent focusEvent)
   {
      // Any other destination, including none (a null opposite component), cancels the edit rather
      // than committing it.
      if (focusEvent.getOppositeComponent() != this.fieldEditor.browseButton)
         this.fieldEditor.diagram.cancelCellEditing();
   }
   
   EditorFocusListener2(TextFieldEditor textFieldEditor)
   {
      super();
      this.fieldEditor = textFieldEditor;
   }
}
