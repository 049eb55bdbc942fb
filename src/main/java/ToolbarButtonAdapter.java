/*
 * Passes mouse events from a toolbar button to its drop-down panel: entering and leaving go to the
 * hover handlers, a left-button press calls handlePress (other buttons are ignored), and every
 * release is passed on.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ToolbarButtonAdapter extends MouseAdapter {
   private final DropDownPanel button;

   public void mouseExited(MouseEvent event) {
      this.button.clearHover();
   }

   ToolbarButtonAdapter(DropDownPanel button) {
      this.button = button;
   }

   public void mouseReleased(MouseEvent event) {
      this.button.fireActionIfArmed(event);
   }

   public void mouseEntered(MouseEvent event) {
      this.button.handleMouseEnter(event);
   }

   public void mousePressed(MouseEvent event) {
      if(SwingUtilities.isLeftMouseButton(event)) {
         this.button.handlePress();
      }

   }
}
