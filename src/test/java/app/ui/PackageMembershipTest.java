/*
 * Draws a package and classes in the main window through dispatched mouse events and drags classes
 * into and out of the package. After each move it checks the class's model parent, the package's
 * child count, and whether the Model Tree lists the name under the package or on the root. It then
 * picks Form Subdiagram from the package's popup through RightClickPopupJobsTest.choose and
 * inspects the class diagram that this adds to the document. Everything runs in one invokeAndWait
 * block, so events, model changes and tree updates happen in order on the event thread. A failure
 * is kept in an array and rethrown after the frame is disposed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import org.junit.Test;

/**
 * In the main window, a class drawn inside a package shape on a class diagram and
 * a class dragged into it become the package's members in the model (ShapeView.addChild2, once
 * DiagramElement5.isValid compares the shape's id with its model element's master view id), and
 * the Model Tree shows them under the package and not on its root; a class dragged out leaves the
 * package and is back on the root. The package's popup then offers Form Subdiagram, which opens a
 * class diagram showing the package with its classes.
 */
public class PackageMembershipTest {

  /**
   * Drag events carry BUTTON1_DOWN_MASK, as a drag with the left button held does; press and
   * release carry no modifiers.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Draws with the palette tool as a user would, then sets the name directly on the element rather
   * than through the name editor. It returns the shape so callers can resize and drag it.
   */
  private static ShapeView place(ComponentInternalFrame frame, String type, int x, int y, String name) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
    ShapeView shape = (ShapeView) canvas.getNodes().get(canvas.getNodes().size() - 1);
    shape.getSelectedElement().setName(name);
    return shape;
  }

  /** Presses on the shape, drags it by (dx, dy) and releases. */
  private static void drag(ShapeView shape, int dx, int dy) {
    // Coordinates are in the shape's own space, so a press at (10, 10) and a release at (10+dx,
    // 10+dy) move the shape by (dx, dy). For example, (-400, 60) takes Item from x 600 to x 200.
    send(shape, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(shape, MouseEvent.MOUSE_DRAGGED, 10 + dx, 10 + dy);
    send(shape, MouseEvent.MOUSE_RELEASED, 10 + dx, 10 + dy);
  }

  /** The names of the Model Tree's nodes under the node of this element (null: the root). */
  private static List<String> treeChildren(TreeModel tree, ModelElement5 element) {
    // Only the root's direct children are searched, so the element must sit on the root. If
    // nothing matches, node stays the root and the root's children are returned.
    Object node = tree.getRoot();
    if (element != null) {
      for (int i = 0; i < tree.getChildCount(node); i++) {
        // Compares by identity and casts every child to ModelTreeNode2.
        if (((ModelTreeNode2) tree.getChild(node, i)).getUserObject() == element) {
          node = tree.getChild(node, i);
        }
      }
    }
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < tree.getChildCount(node); i++) {
      Object o = ((ModelTreeNode2) tree.getChild(node, i)).getUserObject();
      // Children whose user object is not a ModelElement5 are left out of the names.
      if (o instanceof ModelElement5) {
        names.add(((ModelElement5) o).getName());
      }
    }
    return names;
  }

  @Test(timeout = 120000)
  public void classesDrawnAndDraggedIntoAPackageAreItsMembers() throws Throwable {
    AppBootstrap.initApplication(true);
    Throwable[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        TreeModel tree = controller.getFrameManager().getInspector().getTree().getModel();
        ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        ShapeView shop = place(classes, "Package", 40, 40, "Shop");
        // Bounds run from 40 to 440 in x and from 40 to 340 in y, so Order at (80, 120) and Gone
        // at (100, 250) start inside and Item at (600, 120) starts outside.
        shop.setBounds(40, 40, 400, 300); // the package made large enough to hold classes
        ModelElement5 pkg = shop.getSelectedElement();

        ShapeView order = place(classes, "Class", 80, 120, "Order"); // drawn inside
        ShapeView item = place(classes, "Class", 600, 120, "Item"); // drawn outside ...
        // Item has no parent before the drag, so its membership below comes from the drag alone.
        assertNull(item.getSelectedElement().getParent());
        // Moves Item from (600, 120) to about (200, 180), inside the package's bounds.
        drag(item, -400, 60); // ... and dragged into the package
        // The whole shape must lie within the package, not just the drop point.
        assertTrue(shop.getBounds().contains(item.getBounds()));
        assertSame(pkg, order.getSelectedElement().getParent());
        assertSame(pkg, item.getSelectedElement().getParent());
        // The two children are Order and Item.
        assertEquals(2, pkg.childrenCount());
        assertTrue(treeChildren(tree, pkg).contains("Order"));
        assertTrue(treeChildren(tree, pkg).contains("Item"));
        assertFalse(treeChildren(tree, null).contains("Item"));

        ShapeView gone = place(classes, "Class", 100, 250, "Gone"); // drawn inside ...
        assertSame(pkg, gone.getSelectedElement().getParent());
        // Moves Gone from about (100, 250) to (600, 350), past the package's right edge at 440, so
        // the two shapes no longer overlap.
        drag(gone, 500, 100); // ... and dragged out of the package
        assertFalse(shop.getBounds().intersects(gone.getBounds()));
        assertNull(gone.getSelectedElement().getParent());
        // The count is still two after Gone leaves, because Gone joined and left.
        assertEquals(2, pkg.childrenCount());
        assertFalse(treeChildren(tree, pkg).contains("Gone"));
        assertTrue(treeChildren(tree, null).contains("Gone"));

        // Form Subdiagram, offered by the package's popup: a class diagram of the package, with its
        // classes inside the package's shape, opened in its frame.
        DiagramManager document = controller.getProject().getCurrentDocument();
        // The count taken before the popup action is also the index at which the new diagram is
        // read below, which expects the formed diagram to follow the existing ones.
        int before = document.countByType("ClassDiagram");
        RightClickPopupJobsTest.choose(shop, 10, 10, "Form Subdiagram");
        assertEquals(before + 1, document.countByType("ClassDiagram"));
        AbstractDiagram formed = document.getDiagramType("ClassDiagram").getDiagram(before);
        assertEquals("Shop", formed.getName());
        DiagramElement5[] shown = formed.findByName("Class");
        assertNotNull(shown);
        // Two class views: only Order and Item, since Gone left the package.
        assertEquals(2, shown.length);
        for (DiagramElement5 cls : shown) {
          assertSame(pkg, cls.getModelElement().getParent());
          // Each class view's target must be the package's element, meaning the class is drawn
          // inside the package's shape.
          assertSame(pkg, ((ShapeElement) cls).getTarget().getModelElement()); // drawn in the package's shape
        }
        // The formed diagram must also be open in a frame that the diagram manager can find.
        assertNotNull(controller.getDiagramManager().findFrame(formed));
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
