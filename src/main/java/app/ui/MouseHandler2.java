/*
 * Forwards mouse events to a RegionSplitter: a press records the point, a release ends the drag,
 * and leaving the component clears the drag.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseHandler2 extends MouseAdapter {
      private final RegionSplitter owner;

      public void mouseExited(MouseEvent event)
      {
         owner.clearDrag(event);
      }

      MouseHandler2(RegionSplitter splitter)
      {
         owner = splitter;
      }

      public void mousePressed(MouseEvent event)
      {
         owner.recordPressPoint(event);
      }

      public void mouseReleased(MouseEvent event)
      {
         owner.endDrag(event);
      }
}
