package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.BadLocationException;

/**
 * Deletes the selection, or the character following the caret when
 * there is no selection, of an {@link EditorPane}.
 *
 */
public class DeleteActionListener implements ActionListener {

   public void actionPerformed(ActionEvent e) {
      EditorPane comp = EventUtil.getEditorPane(e);

      // In a read-only pane, beeps and changes nothing.
      if( !comp.isEditable() ) {
         comp.getToolkit().beep();
         return;
      }

      // A non-empty selection is deleted by replacing it with "".
      if( comp.getSelectionStart() != comp.getSelectionEnd() )
         comp.setSelectedText("");
      else {
         int dot = comp.getCaretPosition();
         // With the caret at the end there is nothing to delete, so it beeps.
         if( dot == comp.getDocumentLength() ) {
            comp.getToolkit().beep();
            return;
         }

         try {
            comp.getDocument().remove(dot, 1);
         }
         catch( BadLocationException ble ) {
            // An invalid offset is only logged.
            Log.logThrowableError(ble);
         }
      }
   }
}
