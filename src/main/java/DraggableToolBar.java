import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Base class for toolbars that can be dragged to achieve a different
 * ordering.
 *
 * Use the getItem method to retrieve the item that correlates to this tool
 * bar.
 */
public abstract class DraggableToolBar extends JToolBar implements StateChangeListener {

  public MenuHost getOwner() {
    return owner;
  }

  /**
   * Returns the position of this toolbar among its parent's children, or -1 if it is not found.
   * The parent must not be null.
   */
  private int indexInParent() {
    int result = -1;
    Container myParent = getParent();
    int childCount = myParent.getComponentCount();
    for(int i = 0; result == -1 && i < childCount; i++) {
      Component child = myParent.getComponent(i);
      if(this.equals(child)) result = i;
    }
    return result;
  }

  /**
   * Retrieve the element represented by this tool bar.
   * @return The represented element.
   */
  public abstract ActionSource getItem();

  public boolean isEnabledInOwner() {
    return owner.isToolBarEnabled();
  }

  /**
   * Retrieve the key of the item represented in this tool bar.
   * @return The key of the represented item.
   */
  public abstract String getKey();

  /**
   * Display changes in the represented item.
   * @param state The currently displayed object
   */
  public abstract void stateChanged(ActionSource state);

  /**
   * Covers this component and its current descendants only; components added later do not get the
   * listener.
   */
  private void addMouseListenerRecursively(Component child, MouseListener ml) {
    child.addMouseListener(ml);
    if(child instanceof Container) {
      Container cont = (Container)child;
      int componentCount = cont.getComponentCount();
      for(int i = 0; i < componentCount; i++) {
        Component cmp = cont.getComponent(i);
        addMouseListenerRecursively(cmp, ml);
      }
    }
  }

  /**
   * Initialize a new DraggableToolBar instance.
   */
  public DraggableToolBar(MenuHost owner) {
    super(JToolBar.HORIZONTAL);
    this.owner = owner;
    // Built-in floating is off, so the toolbar moves only through the drag handle.
    setFloatable(false);
    setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    handle = new ToolBarGrip(this);
    handle.addMouseListener(new CursorMouseAdapter(this));
    handle.addMouseMotionListener(new DragAdapter(this));
    // The handle is always the first child of the toolbar.
    add(handle);
  }

  /**
   * Add the specified mouselistener to all components owned by this toolbar.
   * @param ma The mouselistener to add.
   */
  public void addMouseListenerToAll(MouseListener ma) {
    addMouseListenerRecursively(this, ma);
  }

  /**
   * Set the item that is represented by this tool bar item.
   * @param item The item to set.
   */
  public abstract void setItem(ActionSource item);

  /**
   * Reflect the mouse dragging on the layout
   */
  final void reorderOnDrag(MouseEvent ev) {
    Point orig = ev.getPoint();
    Point midPoint = SwingUtilities.convertPoint(handle, orig, owner);
    Point ownPosition = this.getLocation();
    Point centerPoint = SwingUtilities.convertPoint(this.handle, midPoint, this);
    if(centerPoint.x < ownPosition.x) {
      // The index comes from the parent but is used in owner, so this toolbar must be a direct
      // child of owner.
      int myIndex = indexInParent();
      if(myIndex > 0) {
        Component other = owner.getComponent(myIndex - 1);
        Point otherPosition = other.getLocation();
        // Moves left only past a neighbour on the same row (y within 5 px), and only when the
        // pointer is less than 10 px past that neighbour's left edge. With the neighbour at x=100,
        // a pointer at 109 moves it and one at 110 does not.
        if((Math.abs(otherPosition.y - this.getY()) <= 5) &&
           (midPoint.x < otherPosition.x + 10)) {

          // Re-adding the neighbour first removes it from its old slot, so it lands after this
          // toolbar and the two swap.
          owner.add(other, myIndex);
          owner.reorderItem(getItem().getActionKey());
        }
      }
    } else {
      int myIndex = indexInParent();
      // The last child cannot move right.
      if(myIndex < owner.getComponentCount() - 1) {
        Component other = owner.getComponent(myIndex + 1);
        Point otherPosition = other.getLocation();
        // Moves right once the pointer passes this toolbar's right edge plus the neighbour's width
        // plus 4. At x=0 with width 80 and a neighbour of width 60, the pointer must be beyond
        // 144.
        if((Math.abs(otherPosition.y - this.getY()) <= 5) &&
           (midPoint.x > this.getX() + this.getWidth() + other.getWidth() + 4)) {
          // Removing this toolbar shifts the neighbour to myIndex, so inserting at myIndex + 1
          // places this toolbar after it.
          owner.add(this, myIndex + 1);
          owner.reorderItem(getItem().getActionKey());
        }
      }
    }
  }
  /**
   * Graphical element for dragging this item
   */
  ToolBarGrip handle;
  /**
   * Menu to which this toolbar belongs
   */
  private MenuHost owner;
}
