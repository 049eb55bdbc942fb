/*
 * Opens the main window, draws a class on a new class diagram and inspects the model tree's root.
 * The checks are that the class is listed and that no DataType element sits at the root. A
 * simulated right-click below the rows opens the tree's popup, and its Show Data Types item is
 * clicked. Afterwards the data types appear under the root's data-types node, while the root
 * itself still holds none. Everything runs on the event thread, and the window is always disposed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import org.junit.Test;

/**
 * In the main window with a class drawn, the Model Tree View lists the class at its root and keeps
 * the project's data types (int, boolean, ...) off the root (ElementFilter rejects DataType
 * elements); its right-click menu's Show Data Types puts them under the data types node only.
 */
public class ModelTreeDataTypesTest {

  /**
   * Depth-first search that returns the component itself when it matches, otherwise the first
   * matching descendant, or null.
   */
  private static <T> T find(Component c, Class<T> type) {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents()) {
        T found = find(k, type);
        if (found != null)
          return found;
      }
    return null;
  }

  /**
   * Counts only the root's direct children whose user object is a ModelElement5 with model name
   * DataType; deeper nodes are not counted.
   */
  private static int dataTypesAtRoot(ObjectTreeNode root) {
    int count = 0;
    for (int i = 0; i < root.getChildCount(); i++) {
      Object user = ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject();
      if (user instanceof ModelElement5 && "DataType".equals(((ModelElement5) user).getModelName()))
        count++;
    }
    return count;
  }

  @Test
  public void dataTypesStayOffTheModelTreeRoot() throws Exception {
    // Classes are registered once, before the event-thread block builds the window.
    ClassRegistry6.registerClasses(); // as the start phases do
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame classFrame = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
        DiagramCanvas canvas = classFrame.getEditor();
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        // A press and a release at (60, 60) with the Class tool chosen draw one class shape.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));

        ProjectTree tree = find(frame.getContentPane(), ProjectTree.class);
        JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, tree);
        // Selects whichever tab contains the tree, as a click on the Model Tree View's tab would.
        for (int i = 0; i < tabs.getTabCount(); i++)
          if (SwingUtilities.isDescendingFrom(tree, tabs.getComponentAt(i)))
            tabs.setSelectedIndex(i); // the Model Tree View's tab clicked
        ObjectTreeNode root = (ObjectTreeNode) tree.getModel().getRoot();
        // The drawn class, named "Class", must be the root's first child.
        assertEquals("Class", ((ModelElement5) ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject()).getName());
        assertEquals(0, dataTypesAtRoot(root));

        // right-click below the nodes, Show Data Types
        MenuSelectionManager.defaultManager().clearSelectedPath();
        // Two pixels above the tree's bottom edge is below all the rows, so the click hits no
        // node.
        int y = tree.getHeight() - 2;
        // A button-3 release flagged as popup trigger opens the tree's own popup, not a node's.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0L, InputEvent.META_DOWN_MASK, 5, y, 1, true, MouseEvent.BUTTON3));
        MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
        assertTrue(shown.length > 0 && shown[0] instanceof JPopupMenu);
        JCheckBoxMenuItem show = null;
        for (MenuElement e : shown[0].getSubElements())
          if (e instanceof JCheckBoxMenuItem && "Show Data Types".equals(((JCheckBoxMenuItem) e).getText()))
            show = (JCheckBoxMenuItem) e;
        ((JPopupMenu) shown[0]).setVisible(false);
        show.doClick();
        // The root is fetched again rather than reused, so the checks apply to the tree as it
        // stands after the toggle.
        root = (ObjectTreeNode) tree.getModel().getRoot();
        assertTrue(root.isDataTypesShown());
        assertTrue(root.getDataTypeNode().getChildCount() > 0);
        // Shown data types must sit only under the data-types node, never at the root.
        assertEquals(0, dataTypesAtRoot(root));
      } finally {
        frame.dispose();
      }
    });
  }
}
