/*
 * Routes mouse-drag events to the colour picker's click handler, so a drag is handled like a
 * sequence of clicks.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragForwarder extends MouseMotionAdapter {
  private final ColorPicker picker;

  public void mouseDragged(MouseEvent e) {
    picker.handleMouseClick(e);
  }

  DragForwarder(ColorPicker colorpicker) {
    picker = colorpicker;
  }
}
