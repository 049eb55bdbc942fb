/*
 * Passes a RowResizeTable's motion events back to that table, drags to resizeRow and plain moves
 * to updateCursor, so all resize logic stays in the table.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Mouse motion of a RowResizeTable's rows: a drag resizes the row, a plain move updates the resize
 * cursor.
 */
class RowMotionHandler extends MouseMotionAdapter
{
   private final RowResizeTable table;

   RowMotionHandler(RowResizeTable table)
   {
      this.table = table;
   }

   public void mouseDragged(MouseEvent event)
   {
      table.resizeRow(event);
   }

   public void mouseMoved(MouseEvent event)
   {
      table.updateCursor(event);
   }
}
