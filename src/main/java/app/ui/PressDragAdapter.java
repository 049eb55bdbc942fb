/*
 * Mouse adapter that stores the press x and y in the owner panel's state and dragState fields, but
 * only while the owner has a hover element. Presses without one leave the stored values unchanged,
 * and releases have no effect.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressDragAdapter extends MouseAdapter
{
   private final SvgPanel2 owner;

   public void mousePressed(MouseEvent event)
   {
      if (owner.hoverElement == null)
      {
         return;
      }
      owner.state = event.getX();
      owner.dragState = event.getY();
   }

   public void mouseReleased(MouseEvent event)
   {
      if (owner.hoverElement == null)
      {
          return;
      }

   }

   PressDragAdapter(SvgPanel2 owner)
   {
      this.owner = owner;
   }
}
