/*
 * Drives the model tree through its popup menus and through a drag onto a diagram. Every step runs
 * on the event thread inside invokeAndWait. The exception is a step that opens a modal dialog:
 * answer clicks the menu item later and polls for the dialog, because a modal dialog blocks its
 * caller until it closes. State built in one event-thread block is kept in fields so that later
 * blocks can reach it. The drag test captures the Transferable from a recognised gesture and
 * replays it as a drop, so no real platform drag takes place.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import org.junit.Test;

/**
 * In the model tree of the main window (MainWindowController.getInspector), the
 * element's popup menu (PopupMenuFactory3) renames and deletes it; the tree sorts by name and by
 * type and takes the Filter Model dialog's type filter; an element dragged from the tree
 * (TreeDragGestureListener, as ModelTreePanel2 registers it) and dropped on a class diagram
 * (DiagramCanvas's drop target -> MainController.importElements) gets a shape there.
 */
public class ModelTreeActionsTest {

  /**
   * Collects every descendant depth-first; a JMenu is walked through getMenuComponents because its
   * items live in its popup menu, not among its own children.
   */
  private static List<Component> all(Container c, List<Component> into) {
    for (Component k : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
      into.add(k);
      if (k instanceof Container) {
        all((Container) k, into);
      }
    }
    return into;
  }

  /**
   * Returns the first button in depth-first order whose text matches exactly, or null when none
   * does.
   */
  private static AbstractButton button(Container c, String text) {
    for (Component k : all(c, new ArrayList<Component>())) {
      if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
        return (AbstractButton) k;
      }
    }
    return null;
  }

  /**
   * Clicks the popup menu's item (later: the dialog it opens is modal) and answers that dialog on
   * the event thread: types the text (if any), checks the model types in a Model Filtering Dialog
   * (if any), then presses the button.
   */
  private static void answer(final JPopupMenu menu, final String item, final String text, final String[] types,
      final String buttonText) throws Exception {
    // invokeLater is needed because the click opens a modal dialog; invokeAndWait would block this
    // thread until the dialog closed, and then nothing could ever answer it.
    SwingUtilities.invokeLater(() -> button(menu, item).doClick());
    final boolean[] answered = new boolean[1];
    // Polls up to 200 times at 50 ms, about 10 s in all; if no dialog shows, the method returns
    // quietly and the caller's next assertion fails.
    for (int i = 0; i < 200 && !answered[0]; i++) {
      Thread.sleep(50);
      // The search runs on the event thread, which a modal dialog keeps pumping, so this block
      // runs while the dialog is open.
      SwingUtilities.invokeAndWait(() -> {
        for (Window w : Window.getWindows()) {
          if (!answered[0] && w instanceof Dialog && w.isShowing()) {
            // Only a showing dialog that holds the wanted button is answered; other dialogs are
            // skipped.
            AbstractButton b = button(w, buttonText);
            if (b != null) {
              for (Component k : all(w, new ArrayList<Component>())) {
                // Every text field in the dialog receives the text, not only the first one.
                if (text != null && k instanceof JTextField) {
                  ((JTextField) k).setText(text);
                }
                if (types != null && k instanceof ModelFilterDialog) {
                  ((ModelFilterDialog) k).applySelection(types);
                }
              }
              // The button is pressed only after all fields and type choices are set, because
              // pressing it closes the dialog.
              b.doClick();
              // Setting the flag ends both the window scan and the polling, so each call answers
              // at most one dialog.
              answered[0] = true;
            }
          }
        }
      });
    }
  }

  /**
   * Lists only the root's direct children, in tree order, by the name of each node's
   * ModelElement5; a child node of another kind would fail the cast.
   */
  private static List<String> names(TreeModel tree) {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < tree.getChildCount(tree.getRoot()); i++) {
      ModelElement5 e = (ModelElement5) ((ModelTreeNode2) tree.getChild(tree.getRoot(), i)).getUserObject();
      names.add(e.getName());
    }
    return names;
  }

  /**
   * These fields carry state between the separate invokeAndWait blocks, since lambdas cannot
   * assign the test's local variables.
   */
  private ProjectTree tree;
  private DataTypeRepository model;
  private ModelElement5 order;
  private ModelTreeView2 treeModel;
  private JPopupMenu treeMenu;
  private JPopupMenu menu;

  @Test
  public void elementIsRenamedDeletedSortedAndFiltered() throws Exception {
    SwingUtilities.invokeAndWait(() -> { // as a user's events run
      ClassRegistry6.registerClasses();
      ObjectFactory.getInstance().setType(ElementStyleHolder.class); // as AppBootstrap.initApplication
      MainController controller = new MainController(0);
      ModelTreePanel panel = controller.getFrameManager().getInspector();
      tree = panel.getTree();
      model = controller.getProject().getCurrentView();
      order = model.createAndAdd("Class", true);
      order.setName("Order");
      model.createAndAdd("Package", true).setName("Accounts");
      model.createAndAdd("Class", true).setName("Customer");
      treeModel = (ModelTreeView2) tree.getModel();
      // containsAll checks only that the names are present, because the order before sorting is
      // not fixed.
      assertTrue(names(treeModel).containsAll(Arrays.asList("Order", "Accounts", "Customer")));

      // Filter Model (the tree's popup menu): only the types checked in the dialog are shown.
      new JFrame().getContentPane().add(new ModelTreePanel2(controller)); // the main window's explorer
      // A null element gives the tree's own popup, the one that holds Filter Model.
      treeMenu = PopupMenuFactory3.getInstance().createPopupMenu(tree, null);
      treeMenu.setInvoker(tree);
    });
    // With only Package checked, Accounts is the one root child left.
    answer(treeMenu, "Filter Model", null, new String[] {"Package"}, "OK");
    SwingUtilities.invokeAndWait(() -> assertEquals(Arrays.asList("Accounts"), names(treeModel)));
    // Checking both types again brings all three elements back.
    answer(treeMenu, "Filter Model", null, new String[] {"Class", "Package"}, "OK");
    SwingUtilities.invokeAndWait(() -> {
      assertEquals(3, treeModel.getChildCount(treeModel.getRoot()));

      // Sort by Name / Sort by Type (the element popup's Sorting submenu); the popup is for the
      // selected node, as ProjectTree.showPopupMenu selects it first.
      tree.selectNode(order);
      menu = PopupMenuFactory3.getInstance().createPopupMenu(tree, order);
      button(menu, "Sort by Name").doClick();
      // Sort by Name orders the root alphabetically: Accounts, Customer, Order.
      assertEquals(Arrays.asList("Accounts", "Customer", "Order"), names(treeModel));
      menu = PopupMenuFactory3.getInstance().createPopupMenu(tree, order);
      button(menu, "Sort by Type").doClick();
      // Sort by Type puts the two classes, still in name order, ahead of the package Accounts.
      assertEquals(Arrays.asList("Customer", "Order", "Accounts"), names(treeModel));

      // Rename... asks for the new name.
      tree.selectNode(order);
      menu = PopupMenuFactory3.getInstance().createPopupMenu(tree, order);
    });
    // The rename dialog's text field receives PurchaseOrder before OK, and both the element and
    // its tree label must change.
    answer(menu, "Rename...", "PurchaseOrder", null, "OK");
    SwingUtilities.invokeAndWait(() -> {
      assertEquals("PurchaseOrder", order.getName());
      assertTrue(names(treeModel).contains("PurchaseOrder"));

      // Delete, confirmed.
      tree.selectNode(order);
      menu = PopupMenuFactory3.getInstance().createPopupMenu(tree, order);
    });
    // The delete question is answered Yes; afterwards the model no longer finds the element by its
    // new name and the tree no longer lists it.
    answer(menu, "Delete", null, null, "Yes");
    SwingUtilities.invokeAndWait(() -> {
      assertNull(model.findElement("PurchaseOrder"));
      assertFalse(names(treeModel).contains("PurchaseOrder"));
    });
  }

  @Test
  public void elementDraggedFromTheTreeIsPlacedOnTheDiagram() throws Exception {
    // The method reference runs the whole drag-and-drop scenario on the event thread.
    SwingUtilities.invokeAndWait(this::elementDraggedFromTheTreeIsPlacedOnTheDiagramOnEventThread); // as a user's events run
  }

  private void elementDraggedFromTheTreeIsPlacedOnTheDiagramOnEventThread() {
    ClassRegistry6.registerClasses();
    ObjectFactory.getInstance().setType(ElementStyleHolder.class); // as AppBootstrap.initApplication
    MainController controller = new MainController(0);
    new JFrame().getContentPane().add(controller.getFrameManager().getMainPanel()); // the main window
    Project2 project = controller.getProject();
    ModelElement5 order = project.getCurrentView().createAndAdd("Class", true);
    order.setName("Order");
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    // addDiagramObject must accept the new class diagram before a canvas is built for it.
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramCanvas canvas = new DiagramPanel6(diagram, new DiagramActionAdapter(controller)).getDiagram();
    // The canvas size puts the drop point (100, 80) well inside it.
    canvas.setSize(800, 600);

    // the drag gesture on the selected tree node
    ProjectTree tree = controller.getFrameManager().getInspector().getTree();
    tree.selectNode(order);
    final Transferable[] dragged = new Transferable[1];
    DragSource source = DragSource.getDefaultDragSource();
    TreeDragGestureListener gesture = new TreeDragGestureListener();
    // The overridden startDrag keeps the Transferable instead of starting a real drag; the trigger
    // is a button-1 drag event at (5, 5) on the tree.
    gesture.dragGestureRecognized(new DragGestureEvent(source.createDefaultDragGestureRecognizer(tree,
        DnDConstants.ACTION_COPY_OR_MOVE, gesture), DnDConstants.ACTION_COPY, new Point(5, 5),
        Collections.singletonList(new MouseEvent(tree,
            MouseEvent.MOUSE_DRAGGED, 0L, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 0, false))) {
      public void startDrag(Cursor cursor, Transferable data, DragSourceListener listener) {
        dragged[0] = data;
      }
    });
    assertNotNull(dragged[0]);

    // the drop on the canvas at (100, 80)
    DropTarget target = canvas.getDropTarget();
    // The overridden drop event hands back the captured Transferable, and its acceptDrop and
    // dropComplete do nothing, so the drop target's listener runs without a platform drag context.
    target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(100, 80),
        DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE) {
      public Transferable getTransferable() {
        return dragged[0];
      }
      public boolean isDataFlavorSupported(DataFlavor flavor) {
        return dragged[0].isDataFlavorSupported(flavor);
      }
      public void acceptDrop(int action) {}
      public void dropComplete(boolean success) {}
    });
    // The drop must add exactly one node to the canvas and one object to the diagram, and that
    // object must refer to the same order element.
    assertEquals(1, canvas.getNodes().size());
    assertEquals(1, diagram.toArray3().length);
    assertSame(order, diagram.toArray3()[0].getModelElement());
  }
}
