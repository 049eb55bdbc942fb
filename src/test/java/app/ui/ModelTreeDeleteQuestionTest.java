/*
 * Draws two classes, deletes one from the model tree's popup and records the text of every
 * confirmation dialog. A Swing Timer answers the modal dialogs with Yes while the Delete click is
 * still blocked on them. The test then checks that the last question names the class Item and that
 * Item has left the project model. Failures inside the event-thread block are kept and rethrown on
 * the test thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import org.junit.Test;

/**
 * In the main window, class Item drawn on a class diagram is deleted from the
 * Model Tree (a right-click on its row, the popup's Delete): after "Are you sure you want to delete
 * model "Item"?" the question that it has no referenced view names the class, not its id
 * (LockStatusUpdater -> DeleteConfirmDialog); answered Yes, Item leaves the model.
 */
public class ModelTreeDeleteQuestionTest {

  /**
   * Sends one button-1 event of the given kind with no modifiers and a click count of 1.
   */
  private static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Draws a class with one click, clears the tool and ends the inline name editor, then renames
   * the new shape's element.
   */
  private static ModelElement5 place(ComponentInternalFrame frame, int x, int y, String name) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType("Class"));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
    // The new shape is taken as the last node on the canvas.
    ModelElement5 element = ((ShapeView) canvas.getNodes().get(canvas.getNodes().size() - 1)).getSelectedElement();
    element.setName(name);
    return element;
  }

  /**
   * Appends every non-null JLabel text in the container, depth-first, one per line.
   */
  private static void texts(Container c, StringBuilder into) {
    for (Component k : c.getComponents()) {
      if (k instanceof JLabel && ((JLabel) k).getText() != null)
        into.append(((JLabel) k).getText()).append('\n');
      if (k instanceof Container)
        texts((Container) k, into);
    }
  }

  /**
   * Returns the first button in depth-first order whose text matches exactly, or null when none
   * does.
   */
  private static AbstractButton button(Container c, String text) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
        return (AbstractButton) k;
      if (k instanceof Container) {
        AbstractButton found = button((Container) k, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Compares by identity, so only the very same element object counts as present.
   */
  private static boolean inModel(DataTypeRepository model, ModelElement5 element) {
    for (int i = 0; i < model.size(); i++)
      if (model.getElement(i) == element)
        return true;
    return false;
  }

  /**
   * The 120 s timeout fails the test if a dialog is never answered and the click never returns.
   */
  @Test(timeout = 120000)
  public void deleteQuestionNamesTheElement() throws Throwable {
    AppBootstrap.initApplication(true);
    // A one-element array lets the event-thread block hand its Throwable back, so it is rethrown
    // unchanged after invokeAndWait.
    Throwable[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      List<String> questions = new ArrayList<String>();
      // answers each modal dialog that shows with Yes, noting its text
      Timer timer = new Timer(200, e -> {
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing() && button(w, "Yes") != null) {
            StringBuilder text = new StringBuilder();
            texts(w, text);
            questions.add(text.toString());
            button(w, "Yes").doClick();
          }
      });
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        place(classes, 60, 60, "Order");
        ModelElement5 item = place(classes, 300, 60, "Item");

        // the Model Tree's tab, then a right-click on Item's row
        ProjectTree tree = controller.getFrameManager().getInspector().getTree();
        // Walks up from the tree and selects it in every enclosing tabbed pane, so the tree is
        // shown even inside nested tabs.
        for (Component k = tree; k.getParent() != null; k = k.getParent())
          if (k.getParent() instanceof JTabbedPane)
            ((JTabbedPane) k.getParent()).setSelectedComponent(k);
        // validate lays out the tree so that getPathBounds returns real row coordinates.
        frame.validate();
        TreeModel model = tree.getModel();
        TreePath path = null;
        for (int i = 0; i < model.getChildCount(model.getRoot()); i++) {
          ModelTreeNode2 node = (ModelTreeNode2) model.getChild(model.getRoot(), i);
          // The node is matched by identity with Item's element, among the root's direct children
          // only.
          if (node.getUserObject() == item)
            path = new TreePath(new Object[] {model.getRoot(), node});
        }
        assertNotNull(path);
        tree.scrollPathToVisible(path);
        Rectangle row = tree.getPathBounds(path);
        // The click aims at the centre of Item's row, for example a row at y 40 and 16 high gives
        // y = 48.
        int x = row.x + row.width / 2, y = row.y + row.height / 2;
        MenuSelectionManager.defaultManager().clearSelectedPath();
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0L, MouseEvent.META_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON3));
        // The release carries the popup-trigger flag, so it opens the node's popup for Item's row.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0L, MouseEvent.META_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));
        MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
        assertTrue(shown.length > 0 && shown[0] instanceof JPopupMenu);
        JMenuItem delete = null;
        for (MenuElement e : shown[0].getSubElements())
          if (e instanceof JMenuItem && "Delete".equals(((JMenuItem) e).getText()))
            delete = (JMenuItem) e;
        assertNotNull(delete);
        ((JPopupMenu) shown[0]).setVisible(false);
        // The timer starts just before doClick, which blocks while its modal dialogs are open, and
        // stops once the click returns.
        timer.start();
        delete.doClick();
        timer.stop();

        // With no dialog seen, last is empty, and the assertion message lists every question
        // recorded.
        String last = questions.isEmpty() ? "" : questions.get(questions.size() - 1);
        // The last question must name the class by its name "Item", not by an id.
        assertTrue(questions.toString(), last.contains("\"Item\" has no referenced view. Delete \"Item\" from the repository?"));
        assertFalse(inModel(controller.getProject().getCurrentView(), item));
      } catch (Throwable e) {
        failed[0] = e;
      } finally {
        // Stopping the timer again here covers a failure thrown before the click.
        timer.stop();
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
