/*
 * Shows a move cursor while the mouse is over the target header and restores the default cursor
 * when it leaves.
 */
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverCursorListener extends MouseAdapter {
   private final StripedHeader target;
   
   HoverCursorListener(StripedHeader target) {
      this.target = target;
   }
   
   public void mouseEntered(MouseEvent e) {
      target.setCursor(new Cursor(Cursor.MOVE_CURSOR));
   }
         
   public void mouseExited(MouseEvent e) {
      target.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   }
}
