/*
 * Panel that resizes itself while the mouse drags inside it and reports each new size to
 * ServiceLocator2's resizeHandles. mousePressed records the starting size and press point, and
 * mouseDragged derives a new size from them. Whether a drag grows or shrinks the panel depends on
 * the region name the current DocumentPanel reports for it. Child lookups go through its layout,
 * which getResizeLayout casts to TwoComponentLayout, so those lookups need a layout of that type.
 * Each instance is named by IdGenerator2 at construction.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class ResizablePanel extends JPanel implements ResizeMoveListener, MouseListener, MouseMotionListener {

  private int mouseX;
  private int lastX;
  private int pressY;
  private ServiceLocator2 diagramView;
  private int mouseY;
  private int dragOffset;
  private String handleName;
  private EditableTable owner;
  private int startHeight;
  private int pressX;
  private int startWidth;

  public TwoComponentLayout getResizeLayout() {
    return (TwoComponentLayout) getLayout();
  }

  public void mouseReleased(MouseEvent evt) {}

  public String getComponentName(int index) {
    return getResizeLayout().nameOfIndex(index);
  }

  public void mouseEntered(MouseEvent evt) {
  }

  public Component getComponentByName(String name) {
    return getResizeLayout().getComponentByName(name);
  }

  public void setOwner(EditableTable panel) {
    owner = panel;
  }

  public Component getComponentAt(int index) {
    return getResizeLayout().getComponent(index);
  }

  public void mouseMoved(MouseEvent e) {
  }

  public DocumentPanel getStyle() {
    return getDiagram().getCurrentDiagram();
  }

  public ResizablePanel() {
    this(new TwoPaneLayout());
  }

  public void mouseClicked(MouseEvent evt) {}

  public ServiceLocator2 getDiagram() {
    return ServiceLocator2.getInstance();
  }

  // panels on the west/north side grow with the drag, the others grow against it
  public void mouseDragged(MouseEvent evt) {
    mouseX = evt.getX();
    mouseY = evt.getY();
    int newX;
    if (getStyle().nameOf(this) == "west" || getStyle().nameOf(this) == "northWest"
        || getStyle().nameOf(this) == "southWest" || getStyle().nameOf(this) == "center"
        || getStyle().nameOf(this) == "north" || getStyle().nameOf(this) == "south") {
      // Width grows with rightward drag: start width 100, press at x = 10, drag to x = 40 gives
      // 130.
      newX = startWidth + (mouseX - pressX);
    } else {
      // Width shrinks with rightward drag: start and current width 100, press at x = 10, drag to x
      // = 40 gives 100 + (10 - (40 - 0)) = 70.
      newX = startWidth + (pressX - (mouseX - (getWidth() - startWidth)));
    }
    int newY;
    if (getStyle().nameOf(this) == "north" || getStyle().nameOf(this) == "northWest"
        || getStyle().nameOf(this) == "northEast" || getStyle().nameOf(this) == "center"
        || getStyle().nameOf(this) == "west" || getStyle().nameOf(this) == "east") {
      newY = startHeight + (mouseY - pressY);
    } else {
      newY = startHeight + (pressY - (mouseY - (getHeight() - startHeight)));
    }
    // Clamps both sides to at least 2 px, so a long drag cannot give a zero or negative size.
    onMove(Math.max(newX, 2), Math.max(newY, 2));
  }

  public EditableTable getOwner() {
    return owner;
  }

  public String getComponentNameOf(Component component) {
    return getResizeLayout().nameOfComponent(component);
  }

  public void onMove(int width, int height) {
    setSize(width, height);
    getDiagram().resizeHandles(this, width, height);
  }

  public void mouseExited(MouseEvent e) {
  }

  public void setHandleName(String name) {
    handleName = name;
  }

  public void onResize(int x, int y) {
    setSize(x, y);
  }

  /**
   * Captures the size and press point that mouseDragged measures from; every drag must follow a
   * press for these to be current.
   */
  public void mousePressed(MouseEvent evt) {
    startWidth = getWidth();
    startHeight = getHeight();
    pressX = evt.getX();
    pressY = evt.getY();
    mouseX = 0;
    mouseY = 0;
    requestFocus();
  }

  public String getHandleName() {
    return handleName;
  }

  /**
   * Returns the layout's component count.
   */
  public int getCurrentIndex() {
    return getResizeLayout().getCount();
  }

  public ResizablePanel(TwoComponentLayout layout) {
    super(layout);
    setHandleName(IdGenerator2.nextBase64Id());
    addMouseListener(this);
    addMouseMotionListener(this);
    // Borrows the look and feel's table-header cell border.
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
  }
}
