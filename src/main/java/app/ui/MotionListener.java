/*
 * Forwards the ResizableTable's mouse motion: drags go to dragRowHeight, and plain moves go to
 * updateResizeCursor.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

// Listen for mouse motion.
class MotionListener extends MouseMotionAdapter
{
   private final ResizableTable table;
   
   MotionListener(ResizableTable resizableTable)
   {
      super();
      this.table = resizableTable;
   }
   
   public void mouseDragged(MouseEvent event)
   {
      this.table.dragRowHeight(event);
   }
   
   public void mouseMoved(MouseEvent event)
   {
      this.table.updateResizeCursor(event);
   }
}
