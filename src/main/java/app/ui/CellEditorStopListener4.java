/*
 * Action listener that calls stopCellEditing on the collaboration cell editor it was built with,
 * for every action event it receives, whatever the event's source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopListener4 implements ActionListener
{
   private final CollaborationCellEditor editor;

   CellEditorStopListener4(CollaborationCellEditor editor)
   {
      this.editor = editor;
   }

   public void actionPerformed(ActionEvent event)
   {
      editor.stopCellEditing();
   }
}
