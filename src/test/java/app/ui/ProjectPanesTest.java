/*
 * Builds a project model by hand and checks the panes that show it. The model holds a class with
 * documentation and an attribute, and a class diagram with one shape for the class. The explorer's
 * three tabs must list the diagram, the shape and the class, and the diagram tree's popup menus
 * must name them. After the window controller gets the diagram and the shape as its selection, its
 * panes must show the class's name, documentation and attribute.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.Test;

/**
 * The main window's panes (MainWindowController) show the project: the project
 * explorer (ModelTreePanel2: diagram tree with its popup menus, model tree, class repository), and
 * for the selected class shape the property pane, the documentation pane and the element view.
 */
public class ProjectPanesTest {

  /**
   * Adds the user object of node and of every node below it to into, in pre-order. A node that is
   * not a DefaultMutableTreeNode adds nothing itself, but its children are still walked.
   */
  private static List<Object> userObjects(TreeModel tree, Object node, List<Object> into) {
    if (node instanceof DefaultMutableTreeNode) {
      into.add(((DefaultMutableTreeNode) node).getUserObject());
    }
    for (int i = 0; i < tree.getChildCount(node); i++) {
      userObjects(tree, tree.getChild(node, i), into);
    }
    return into;
  }

  private static List<Object> shown(JTree tree) {
    return userObjects(tree.getModel(), tree.getModel().getRoot(), new ArrayList<Object>());
  }

  /**
   * Collects every cell value of every JTable below c, row by row; the search does not descend
   * into a table's own children.
   */
  private static List<Object> cells(Container c, List<Object> into) {
    for (Component k : c.getComponents()) {
      if (k instanceof JTable) {
        JTable table = (JTable) k;
        for (int r = 0; r < table.getRowCount(); r++) {
          for (int col = 0; col < table.getColumnCount(); col++) {
            into.add(table.getValueAt(r, col));
          }
        }
      } else if (k instanceof Container) {
        cells((Container) k, into);
      }
    }
    return into;
  }

  @Test
  public void panesShowTheProjectAndTheSelectedClass() {
    // Registers the model classes before the controller and createAndAdd use them.
    ClassRegistry6.registerClasses();
    MainController controller = new MainController(0);
    DataTypeRepository model = controller.getProject().getCurrentView();
    ModelElement5 order = model.createAndAdd("Class", true);
    order.setName("Order");
    order.setStringProperty("documentation", "A customer's order.");
    ModelElement5 total = model.createAndAdd("Attribute", true);
    total.setName("total");
    // The attribute hangs under the class, so the element view for the class's shape is expected
    // to list total.
    order.addChild(total);
    AbstractDiagram diagram = model.createElement("ClassDiagram", true);
    diagram.setName("Main");
    DiagramElement5 shape = diagram.createAndAddLink("Class");
    // The shape is tied to the class, so selecting the shape makes the panes show Order.
    shape.setModelElement(order);

    MainWindowController window = controller.getFrameManager();
    MainTabPanel explorer = new ModelTreePanel2(controller).getTree();
    assertTrue(shown(explorer.getPanel1().getTree()).contains(diagram));
    assertTrue(shown(explorer.getPanel1().getTree()).contains(shape));
    assertTrue(shown(explorer.getPanel2().getTree()).contains(order));
    assertTrue(shown(explorer.getPanel3().getRepositoryView()).contains(order));
    // the diagram tree's popup menus (PopupMenuFactory) for the diagram and its class shape
    JPopupMenu menu = PopupMenuFactory.getInstance().createPopupMenu(explorer.getPanel1().getTree(), diagram);
    // The diagram's menu has the open item at index 1, worded from the diagram's name; the shape's
    // menu starts with the class's specification item.
    assertEquals("Open Main", ((JMenuItem) menu.getComponent(1)).getText());
    menu = PopupMenuFactory.getInstance().createPopupMenu(explorer.getPanel1().getTree(), shape);
    assertEquals("Open Order Specification...", ((JMenuItem) menu.getComponent(0)).getText());

    // the class shape selected on the open diagram (DiagramDesktop's selection listener)
    window.setSelection(diagram);
    // The diagram is set first and then the shapes selected on it, in the order the desktop's
    // selection listener uses.
    window.setSelectedElements(new DiagramElement5[] {shape});
    // The property pane's tables must hold the class name, the documentation pane the text, and
    // the element view's tables the attribute name.
    assertTrue(cells(window.getDiagramModel(), new ArrayList<Object>()).contains("Order"));
    assertEquals("A customer's order.", window.getPrintController().textArea.getText());
    assertTrue(cells(window.getDocument(), new ArrayList<Object>()).contains("total"));
  }
}
