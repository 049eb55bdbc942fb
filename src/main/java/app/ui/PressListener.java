package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Mouse listener that calls applyProject on its editable label field on every mouse press over the
 * component it is attached to, and ignores all other mouse events.
 */
class PressListener implements MouseListener {
   private final EditableLabelField target;

   public void mouseExited(MouseEvent mouseEvent) {}

   public void mouseReleased(MouseEvent mouseEvent) {}

   public void mousePressed(MouseEvent mouseEvent) {
      target.applyProject();
   }

   PressListener(EditableLabelField target) {
      this.target = target;
   }

   public void mouseClicked(MouseEvent mouseEvent) {
   }

   public void mouseEntered(MouseEvent mouseEvent) {}
}
