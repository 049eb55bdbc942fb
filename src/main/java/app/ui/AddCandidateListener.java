/*
 * Asks the user for a name and, when one is given, adds a new item with that label to the editor's
 * desktop at the editor's getClickX/getClickY coordinates, passing 1 as the second argument.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddCandidateListener implements ActionListener {

   private final WindowLayoutMenu editor;


   @Override
   public void actionPerformed(ActionEvent e) {
      String label = Dialogs.showInputDialog(null, "The name of new candidate item:", null);
      // A cancelled dialog, which returns null, or an empty name adds nothing.
      if (label != null && label.length() != 0) {
         editor.desktop.addItemAt(label, 1, editor.getClickX(), editor.getClickY());
      }
   }

   AddCandidateListener(WindowLayoutMenu editor) {
      this.editor = editor;
   }
}
