/*
 * Ends editing in the MultiLineCellEditor when Enter is pressed with Control held; plain Enter and
 * every other key are left alone here.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CellEditorKeyAdapter3 extends KeyAdapter
{
   private final MultiLineCellEditor editor;
   
   public void keyPressed(KeyEvent event)
   {
      if (event.isControlDown() && event.getKeyCode() == KeyEvent.VK_ENTER)
      {
         this.editor.stopCellEditing();
      }
   }
   
   CellEditorKeyAdapter3(MultiLineCellEditor multiLineCellEditor)
   {
      super();
      this.editor = multiLineCellEditor;
   }
}
