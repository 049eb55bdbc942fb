/*
 * Watches globally dispatched mouse events for one dock panel. A click inside the panel selects
 * it, and a click elsewhere deselects it unless its active flag is set. A right-button release on
 * a dock panel or an edge grip opens a dock popup menu at the pointer.
 */
import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class PopupDismissListener2 implements AWTEventListener {
   final DockPanel owner;

   public void eventDispatched(AWTEvent event) {
      // The cast assumes this listener is registered for mouse events only.
      MouseEvent mouseEvent = (MouseEvent)event;
      Point point = SwingUtilities.convertPoint(mouseEvent.getComponent(), mouseEvent.getPoint(), this.owner);
      if(this.owner.contains(point)) {
         this.owner.select(this.owner);
      } else if(!this.owner.active) {
         this.owner.deselect(this.owner);
      }

      if(mouseEvent.getID() == MouseEvent.MOUSE_RELEASED && mouseEvent.isMetaDown() && (mouseEvent.getComponent() instanceof DockPanel || mouseEvent.getComponent() instanceof EdgeGrip)) {
         JPopupMenu menu = new DockPopupMenu(this.owner);
         menu.addPopupMenuListener(new PopupVisibilityListener(this));
         menu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
      }

   }

   PopupDismissListener2(DockPanel owner) {
      this.owner = owner;
   }
}
