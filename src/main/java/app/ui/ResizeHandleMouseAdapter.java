package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ResizeHandleMouseAdapter
  extends MouseAdapter {
  /**
   * Saves the canvas's armed flag (its own press selection) at press time, which is restored on release.
   */
  private boolean previousState;
  private final ResizableDiagramPane __parent;

  public void mouseClicked(MouseEvent e) {
    // Only a double or higher click count opens the diagram.
    if (e.getClickCount() > 1) {
      __parent.element.requestEdit();
    }
  }

  ResizeHandleMouseAdapter(ResizableDiagramPane parent) {
    super();
    this.__parent = parent;
    previousState = false;
  }

  // orientation 2 is horizontal; drag handle: 1 move, 2 start, 3 end, 4 none
  public void mousePressed(MouseEvent e) {
      // The canvas is disarmed for the whole drag and restored in mouseReleased.
      previousState = __parent.element.getCanvas().isArmed();
    __parent.element.getCanvas().setArmed(false);

    // Orientation 2 picks the handle by x against the left and right edges. Otherwise y is tested
    // against the top and bottom edges. Ends take priority over moving, so with handleSize 5 a
    // press at 0..5 resizes the start.
    if (__parent.orientation.getOrientation() == ColumnHeaderBar.HORIZONTAL) {
      if ((e.getX() <= __parent.handleSize) && __parent.isStartResizable()) {
        __parent.dragHandle = 2;
        __parent.element.notifyMoveStarted();
      }
      else if ((e.getX()
                     >= (__parent.getWidth() - __parent.handleSize))
                     && __parent.isEndResizable()) {
        __parent.dragHandle = 3;
        __parent.element.notifyMoveStarted();
      }
      else if (__parent.isMovable()) {
        __parent.dragHandle = 1;
        __parent.element.notifyMoveStarted();
      }
      else {
        __parent.dragHandle = 4;
      }
    }
    else if ((e.getY() <= __parent.handleSize) && __parent.isStartResizable()) {
      __parent.dragHandle = 2;
      __parent.element.notifyMoveStarted();
    }
    else if ((e.getY()
                   >= (__parent.getHeight() - __parent.handleSize))
                   && __parent.isEndResizable()) {
      __parent.dragHandle = 3;
      __parent.element.notifyMoveStarted();
    }
    else if (__parent.isMovable()) {
      __parent.dragHandle = 1;
      __parent.element.notifyMoveStarted();
    }
    else {
      __parent.dragHandle = 4;
      __parent.element.notifyMoveStarted();
    }

      __parent.dragStartX = e.getX();
      __parent.dragStartY = e.getY();
  }

  public void mouseReleased(MouseEvent e) {


    __parent.element.getCanvas().setArmed(previousState);

    previousState = __parent.element.getCanvas().isArmed();

    // Only handles 1, 2 and 3 finish an operation. Handle 4 finishes nothing.
    if (__parent.dragHandle == 1) {
      __parent.element.finishDrag();
    }
    else if ((__parent.dragHandle == 2)
               || (__parent.dragHandle == 3)) {
      __parent.element.finishDrag();
    }
    // The move is committed and an undo edit recorded for the shape after every release,
    // whichever handle was used.
    __parent.element.getCanvas().getToolController().commitMove();
    __parent.element.recordAndNotify();
    __parent.element.getCanvas().getToolController().updateSelectionState(true);

    __parent.element.requestFocus();
  }
}
