/*
 * Checks the layout after real-time code synchronization is turned on from the class diagram's
 * popup in the real main window. After initialising the application, the test draws a class named
 * Order and opens the canvas popup with a dispatched right-click. It hides the popup and clicks
 * its Real-Time Code Synchronization item. In a later event-thread task, it measures that the
 * canvas keeps more than half of the frame's content height with the code pane below it. It also
 * checks that a point on the class hits the shape and that clicking there fills the pane with the
 * class's code. The window is disposed in finally, even when an assertion fails.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * With Real-Time Code Synchronization turned on from the class diagram's popup in
 * the main window, the code pane comes in below the diagram and the diagram keeps most of its
 * frame (the code pane's small size no longer gives way to the minimum of its 80 x 25 text area),
 * so a click on the class drawn there shows the class's code in the code pane.
 */
public class RealTimeCodePaneLayoutTest {

  private DiagramFrame frame;
  private ComponentInternalFrame classFrame;
  private DiagramCanvas canvas;

  /**
   * popupTrigger is set only for BUTTON3 events, so the canvas can open its popup from these
   * events without a real mouse.
   */
  private static void send(Component c, int id, int x, int y, int mods, int button) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, button == MouseEvent.BUTTON3, button));
  }

  /**
   * Depth-first search that returns the first component of the type, nested or not.
   */
  private static <T> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k))
        return type.cast(k);
      T found = k instanceof Container ? find((Container) k, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  @Test
  public void diagramStaysAboveTheCodePaneAndItsClickedClassShowsItsCode() throws Exception {
    // initApplication(true) runs before any window is built.
    AppBootstrap.initApplication(true);
    try {
      SwingUtilities.invokeAndWait(() -> {
        frame = new DiagramFrame();
        frame.setSize(1000, 800);
        frame.setVisible(true);
        classFrame = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
        canvas = classFrame.getEditor();
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        // With the Class tool current, a press and release at (60, 60) draw the class.
        send(canvas, MouseEvent.MOUSE_PRESSED, 60, 60, 0, MouseEvent.BUTTON1);
        send(canvas, MouseEvent.MOUSE_RELEASED, 60, 60, 0, MouseEvent.BUTTON1);
        canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
        classFrame.getDiagram().findByName("Class")[0].getModelElement().setName("Order");
      });
      SwingUtilities.invokeAndWait(() -> {
        // the diagram's popup, from a right-click on an empty place of the canvas
        Rectangle shown = canvas.getVisibleRect();
        // A point 30 px inside the bottom-right corner of the visible canvas, away from the class
        // drawn near the top-left, so the popup belongs to the diagram and not to the class.
        int x = shown.x + shown.width - 30, y = shown.y + shown.height - 30;
        // The selected path is cleared first, so the path read below can only come from this
        // right-click.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        send(canvas, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3);
        send(canvas, MouseEvent.MOUSE_RELEASED, x, y, 0, MouseEvent.BUTTON3);
        // The popup just shown is expected at the root of the menu selection manager's selected
        // path.
        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        assertTrue(path.length > 0 && path[0] instanceof JPopupMenu);
        JMenuItem item = null;
        // Only the popup's direct items are searched, and the last item with that text wins.
        for (MenuElement e : path[0].getSubElements())
          if (e instanceof JMenuItem && "Real-Time Code Synchronization".equals(((JMenuItem) e).getText()))
            item = (JMenuItem) e;
        assertNotNull(item);
        ((JPopupMenu) path[0]).setVisible(false);
        item.doClick();
      });
      SwingUtilities.invokeAndWait(() -> { // after the frame is laid out again
        FocusableEditor codePane = find(classFrame, FocusableEditor.class);
        assertTrue(canvas.isShowing() && codePane.isShowing());
        // For example, 600 px of canvas shown in a 750 px content pane passes, because 600 is more
        // than 375.
        int visible = canvas.getVisibleRect().height;
        int frameHeight = classFrame.getContentPane().getHeight();
        assertTrue(visible + " of " + frameHeight, visible > frameHeight / 2);
        // The code pane's top must lie at or below the bottom of the canvas's visible part, so the
        // two never overlap.
        assertTrue(codePane.getLocationOnScreen().y >= canvas.getParent().getLocationOnScreen().y + visible);

        // a click where the class is drawn reaches the class
        Component shape = (Component) canvas.getNodes().get(0);
        // A point at the shape's mid-width, 5 px below its top, converted to content-pane
        // coordinates for the hit test.
        Point p = SwingUtilities.convertPoint(shape, shape.getWidth() / 2, 5, classFrame.getContentPane());
        // The deepest component there must be the shape or one of its children, so neither the
        // code pane nor anything else covers the class.
        Component hit = SwingUtilities.getDeepestComponentAt(classFrame.getContentPane(), p.x, p.y);
        assertTrue(String.valueOf(hit), hit == shape || SwingUtilities.isDescendingFrom(hit, shape));
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
          send(shape, id, shape.getWidth() / 2, 5, 0, MouseEvent.BUTTON1);
        assertTrue(codePane.getText(), codePane.getText().contains("public class Order"));
      });
    } finally {
      // frame is null if the first setup task failed before creating it.
      SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
    }
  }
}
