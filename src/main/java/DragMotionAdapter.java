import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Mediates dragging through a MouseMotionAdapter
 */
class DragMotionAdapter extends MouseMotionAdapter {
  /**
   * Process dragging movements
   */
   public void mouseDragged(MouseEvent ev) {
    // Every drag event reaches the owner, not only the first, so resizing follows the pointer.
    owner.prepareColumnResize(ev);
  }
  private final ResizableTable owner;
  DragMotionAdapter(ResizableTable owner) {
    this.owner = owner;
  }
}
