/*
 * Drives the main window's class diagram through dispatched mouse events, then reads each Model
 * Tree row back through the tree's own cell renderer and checks the painted text and icon. The
 * helper place draws one shape with a palette tool and returns its model element. The helper
 * labels gathers every JLabel inside a rendered cell, so a renderer built from several labels
 * still yields one text and one icon per row. All Swing work runs in one invokeAndWait block, and
 * any failure is kept in an array and rethrown on the test thread after the frame is disposed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import org.junit.Test;

/**
 * In the main window, a package and two classes drawn on a class diagram and renamed Shop, Order
 * (drawn as "Class") and Item: each of their Model Tree rows, as the tree's renderer paints it,
 * shows the element's name and its type's icon, and so does Item's attribute named "Package". The
 * node type is picked by the element's model type, not its name (ClassMappingRegistry
 * .findNodeClass), and the class and package nodes are drawn as the other model element rows
 * (ModelEntry).
 */
public class ModelTreeLabelsTest {

  /**
   * Sends one button-1 mouse event with no modifiers at (x, y); dispatchEvent runs it
   * synchronously, so the canvas has handled it before the call returns.
   */
  private static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Arms the palette's tool for the type, presses and releases at one point, then disarms it. It
   * returns the element of the last node, which relies on the click appending exactly one node at
   * the end of getNodes.
   */
  private static ModelElement5 place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
    return ((ShapeView) canvas.getNodes().get(canvas.getNodes().size() - 1)).getSelectedElement();
  }

  /**
   * Walks depth-first and adds a JLabel before visiting its own children, so more deeply nested
   * labels come later in the list.
   */
  private static void labels(Container c, List<JLabel> into) {
    for (Component k : c.getComponents()) {
      if (k instanceof JLabel)
        into.add((JLabel) k);
      if (k instanceof Container)
        labels((Container) k, into);
    }
  }

  @Test(timeout = 120000)
  public void everyRowShowsItsElementsName() throws Throwable {
    // The application is initialised on the test thread, before any DiagramFrame is built on the
    // event thread.
    AppBootstrap.initApplication(true);
    // An assertion failing inside the lambda is thrown on the event thread; this one-slot array
    // carries the failure out so it can be rethrown after dispose.
    Throwable[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        ModelElement5 shop = place(classes, "Package", 40, 40);
        ModelElement5 order = place(classes, "Class", 500, 60);
        // A freshly drawn class is named after its type until it is renamed.
        assertEquals("Class", order.getName());
        ModelElement5 item = place(classes, "Class", 500, 260);
        shop.setName("Shop");
        order.setName("Order");
        item.setName("Item");
        // a member whose name is a model type's: an attribute of Item named "Package"
        ModelElement5 attribute = controller.getProject().getCurrentView().createAndAdd("Attribute", true);
        attribute.setName("Package");
        // Attached to Item, so its row appears under Item's row once that row is expanded.
        item.addChild(attribute);

        // the Model Tree's tab, each row as the tree paints it
        ProjectTree tree = controller.getFrameManager().getInspector().getTree();
        // Walks up from the tree towards the window and, in every enclosing tabbed pane, selects
        // the child that holds the tree, so the Model Tree's tab is shown even when tabs are
        // nested.
        for (Component k = tree; k.getParent() != null; k = k.getParent())
          if (k.getParent() instanceof JTabbedPane)
            ((JTabbedPane) k.getParent()).setSelectedComponent(k);
        // Lays out the newly selected tab before any rows are read.
        frame.validate();
        // getRowCount grows as rows expand, so one forward pass also expands the rows it reveals:
        // expanding row 0 inserts its children at rows 1 and onward, and the loop reaches them
        // next.
        for (int r = 0; r < tree.getRowCount(); r++)
          tree.expandRow(r);
        List<String> shown = new ArrayList<String>();
        for (int r = 0; r < tree.getRowCount(); r++) {
          TreePath path = tree.getPathForRow(r);
          Object node = path.getLastPathComponent();
          // A row whose node is not a ModelTreeNode2 gets a null element; its text is only
          // recorded in shown.
          Object element = node instanceof ModelTreeNode2 ? ((ModelTreeNode2) node).getUserObject() : null;
          // Asks for the component with the same selection, expansion and leaf state the tree uses
          // for row r, with hasFocus false.
          Component cell = tree.getCellRenderer().getTreeCellRendererComponent(tree, node, tree.isRowSelected(r),
              tree.isExpanded(path), tree.getModel().isLeaf(node), r, false);
          List<JLabel> parts = new ArrayList<JLabel>();
          labels((Container) cell, parts);
          String text = null;
          Icon icon = null;
          // When several labels carry text or an icon, the last one in walk order is the one kept.
          for (JLabel part : parts) {
            if (part.getText() != null && part.getText().length() > 0)
              text = part.getText();
            if (part.getIcon() != null)
              icon = part.getIcon();
          }
          // The attribute's row is checked for its name only, not for its icon.
          if (element == attribute)
            assertEquals("row " + r, "Package", text);
          if (element == shop || element == order || element == item) {
            ModelElement5 e = (ModelElement5) element;
            assertEquals("row " + r, e.getName(), text);
            // The row's icon must be the very object the registry returns for the element's type
            // name, not an equal copy.
            assertSame("row " + r, UmlElementRegistry.getInstance().getIcon(e.getTypeName()), icon);
            assertNotNull("row " + r, icon);
          }
          shown.add(text);
        }
        // These checks run after all rows are read, so a failure message lists every painted text.
        assertTrue(shown.toString(), shown.contains("Shop"));
        assertTrue(shown.toString(), shown.contains("Order"));
        assertTrue(shown.toString(), shown.contains("Item"));
        assertTrue(shown.toString(), shown.contains("Package"));
      } catch (Throwable e) {
        failed[0] = e;
      } finally {
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
