/*
 * Keeps the IconButton2 flags armed (pointer over it) and selected (pressed) in step with the
 * mouse and repaints. Entering and pressing change state only while mainButton is enabled. Leaving
 * always clears armed. Releasing always clears selected but repaints only when enabled. Clicks are
 * ignored.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/** Listen for mouse activity so we can update the button's armed and pressed state.
 * 
 *
 */
class CanvasMouseListener2 implements MouseListener
{
   private final IconButton2 button;
   
   public void mouseExited(MouseEvent event)
   {
      button.armed = false;
      button.repaint();
   }
   
   public void mouseReleased(MouseEvent event)
   {
      // Cleared even when disabled, so a button disabled mid-press does not stay selected.
      button.selected = false;
      if (button.mainButton.isEnabled())
      {
         button.repaint();
      }
   }
   
   public void mousePressed(MouseEvent event)
   {
      if (button.mainButton.isEnabled())
      {
         button.selected = true;
         button.repaint();
      }
   }
   
   public void mouseClicked(MouseEvent event)
   {
   }
   
   CanvasMouseListener2(IconButton2 iconButton2)
   {
      super();
      button = iconButton2;
   }
   
   public void mouseEntered(MouseEvent event)
   {
      if (button.mainButton.isEnabled())
      {
         button.armed = true;
         button.repaint();
      }
   }
}
