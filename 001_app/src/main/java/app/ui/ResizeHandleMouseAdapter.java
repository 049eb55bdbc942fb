package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ResizeHandleMouseAdapter
  extends MouseAdapter {
  /**
   * Saves the selection's enabled flag at press time, which is restored on release.
   */
  private boolean previousState;
  private final ResizableDiagramPane __parent;

  public void mouseClicked(MouseEvent e) {
    // Only a double or higher click count opens the diagram.
    if (e.getClickCount() > 1) {
      __parent.canvas.openDiagram();
    }
  }

  ResizeHandleMouseAdapter(ResizableDiagramPane parent) {
    super();
    this.__parent = parent;
    previousState = false;
  }

  // orientation 2 is horizontal; drag handle: 1 move, 2 start, 3 end, 4 none
  public void mousePressed(MouseEvent e) {
      // Selection is switched off for the whole drag and restored in mouseReleased.
      previousState = __parent.canvas.getController().getSelection()
                                    .isEnabled();
    __parent.canvas.getController().getSelection()
                          .setEnabled(false);

    // Orientation 2 picks the handle by x against the left and right edges. Otherwise y is tested
    // against the top and bottom edges. Ends take priority over moving, so with handleSize 5 a
    // press at 0..5 resizes the start.
    if (__parent.mode.getOrientation() == 2) {
      if ((e.getX() <= __parent.handleSize) && __parent.isStartResizable()) {
        __parent.dragHandle = 2;
        __parent.canvas.startResize();
      }
      else if ((e.getX()
                     >= (__parent.getWidth() - __parent.handleSize))
                     && __parent.isEndResizable()) {
        __parent.dragHandle = 3;
        __parent.canvas.startResize();
      }
      else if (__parent.isMovable()) {
        __parent.dragHandle = 1;
        __parent.canvas.startMove();
      }
      else {
        __parent.dragHandle = 4;
      }
    }
    else if ((e.getY() <= __parent.handleSize) && __parent.isStartResizable()) {
      __parent.dragHandle = 2;
      __parent.canvas.startResize();
    }
    else if ((e.getY()
                   >= (__parent.getHeight() - __parent.handleSize))
                   && __parent.isEndResizable()) {
      __parent.dragHandle = 3;
      __parent.canvas.startResize();
    }
    else if (__parent.isMovable()) {
      __parent.dragHandle = 1;
      __parent.canvas.startMove();
    }
    else {
      __parent.dragHandle = 4;
      __parent.canvas.startMove();
    }

      __parent.pressX = e.getX();
      __parent.pressY = e.getY();
  }

  public void mouseReleased(MouseEvent e) {


    __parent.canvas.getController().getSelection()
                          .setEnabled(previousState);

    previousState = __parent.canvas.getController().getSelection()
                                  .isEnabled();

    // Only handles 1, 2 and 3 finish an operation. Handle 4 finishes nothing.
    if (__parent.dragHandle == 1) {
      __parent.canvas.finishMove();
    }
    else if ((__parent.dragHandle == 2)
               || (__parent.dragHandle == 3)) {
      __parent.canvas.finishResize();
    }
    // The history is flushed and the canvas recorded after every release, whichever handle was
    // used.
    __parent.canvas.getController().getHistory().flush();
    __parent.canvas.getController().getHistory()
                      .record(__parent.canvas);
    __parent.canvas.getController().getHistory().setActive(true);

    __parent.canvas.requestFocus();
  }
}
