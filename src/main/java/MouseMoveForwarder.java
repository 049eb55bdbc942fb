/*
 * Passes each mouse-move event to the list panel's selectIndexAt; drags reach the adapter's empty
 * default and are ignored.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MouseMoveForwarder extends MouseMotionAdapter {
  private final ListPanel listPanel;

  public void mouseMoved(MouseEvent e) {
    listPanel.selectIndexAt(e);
  }

   MouseMoveForwarder(ListPanel listpanel) {
    listPanel = listpanel;
  }
}
