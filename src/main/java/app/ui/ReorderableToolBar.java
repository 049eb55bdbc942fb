/*
 * A horizontal, non-floatable toolbar that sits in an AbstractToolbarPanel and can be dragged
 * sideways past its neighbours by its grip. The constructor adds a ToolBarGrip as the first child,
 * with cursor and drag-motion listeners. handleDrag finds this bar's index and checks that the
 * neighbour on the dragged side is on the same row. It then swaps the two through canvas.add and
 * stores the new order under the item's action key. Subclasses supply the title and the
 * DiagramAction3 item.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public abstract class ReorderableToolBar extends JToolBar implements DiagramStateListener {
  private AbstractToolbarPanel canvas;

  public AbstractToolbarPanel getCanvas() {
    return canvas;
  }

  private int indexInParent() {
    // Returns the first index of this bar in its parent, or -1 if it is absent; handleDrag applies
    // the index to canvas, so the parent must be the canvas.
    int idx = -1;
    Container parent = getParent();
    int size = parent.getComponentCount();
    for (int i = 0; idx == -1 && i < size; i++) {
      if (this.equals(parent.getComponent(i))) {
        idx = i;
      }
    }
    return idx;
  }

  public abstract app.ui.DiagramAction3 getItem();

  public boolean isCanvasEmpty() {
    return canvas.isLocked();
  }

  public abstract String getTitle();

  ToolBarGrip handle;

  public abstract void stateChanged(DiagramAction3 m);

  /**
   * Attaches the listener to c and then to every descendant, depth first; components added later
   * do not receive it.
   */
  private void addListenerRecursive(Component c, MouseListener ml) {
    c.addMouseListener(ml);
    if (c instanceof Container) {
      Container cont = (Container) c;
      int size = cont.getComponentCount();
      for (int i = 0; i < size; i++) {
        addListenerRecursive(cont.getComponent(i), ml);
      }
    }
  }

  public ReorderableToolBar(AbstractToolbarPanel canvas) {
    super(JToolBar.HORIZONTAL);
    this.canvas = canvas;
    setFloatable(false);
    setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    // The grip is added first, so it is a descendant that installMouseListener also reaches.
    handle = new ToolBarGrip(this);
    handle.addMouseListener(new CursorChangeListener(this));
    DragMotionListener3 dragInited = new app.ui.DragMotionListener3(this);
    handle.addMouseMotionListener(dragInited);
    add(handle);
  }

  public void installMouseListener(MouseListener ml) {
    addListenerRecursive(this, ml);
  }

  public abstract void setItem(DiagramAction3 item);

  // Swaps this toolbar with a neighbour on the same row once the grip is dragged past it.
  final void handleDrag(MouseEvent me) {
    Point cur = me.getPoint();
    Point mappedPos = SwingUtilities.convertPoint(handle, cur, canvas);
    Point myPos = getLocation();
    Point parentPos = SwingUtilities.convertPoint(handle, mappedPos, this);
    int curScan = indexInParent();
    if (parentPos.x < myPos.x) {
      if (curScan > 0) {
        Component left = canvas.getComponent(curScan - 1);
        Point leftPos = left.getLocation();
        // A neighbour counts as on the same row only if its y differs from this bar's y by at most
        // 5 pixels.
        if (Math.abs(leftPos.y - getY()) <= 5) {
          if (mappedPos.x < leftPos.x + 10) {
            // Container.add first removes left from its slot, so reinserting it at curScan puts it
            // after this bar; with this at 2 and left at 1, this ends at 1 and left at 2.
            canvas.add(left, curScan);
            canvas.storeLayout(getItem().getActionKey());
          }
        }
      }
    } else if (curScan < canvas.getComponentCount() - 1) {
      Component right = canvas.getComponent(curScan + 1);
      Point rightPos = right.getLocation();
      if (Math.abs(rightPos.y - getY()) <= 5) {
        // The pointer must pass the right neighbour's far edge plus 4 pixels; for example, x 100,
        // width 40 and a neighbour width of 30 need mappedPos.x above 174.
        if (mappedPos.x > getX() + getWidth() + right.getWidth() + 4) {
          // Removing this bar from curScan shifts the neighbour into that slot, so inserting at
          // curScan + 1 places this bar just after it.
          canvas.add(this, curScan + 1);
          canvas.storeLayout(getItem().getActionKey());
        }
      }
    }
  }
}
