package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * A listener which requests focus on the given panel whenever the mouse is
 * pressed.
 */
class FocusOnPressListener
   implements MouseListener
{
   private CrcCardPanel focusTarget;


   /**
    * @param focusTarget the panel which is to be focused on a mouse press.
    */
   public FocusOnPressListener(
      CrcCardPanel focusTarget)
   {
      this.focusTarget = focusTarget;
   }

   /**
    * The other mouse events are ignored.
    */
   public void mouseClicked(MouseEvent e)
   {
   }

   public void mouseEntered(MouseEvent e)
   {
   }

   public void mouseExited(MouseEvent e)
   {
   }

   /**
    * Focus is taken on press rather than click, so it still moves when the mouse is dragged before
    * release.
    */
   public void mousePressed(MouseEvent e)
   {
      focusTarget.requestFocus();
   }

   public void mouseReleased(MouseEvent e)
   {
   }
}
