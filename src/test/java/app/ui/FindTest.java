/*
 * Builds two named classes on a live main window, opens the find dialog through the Edit menu and
 * runs a search directly on its panel. It then checks the result tree in the shared results tab
 * and double-clicks the view row to select the shape. The whole test runs in one invokeAndWait
 * block, which works because the non-modal dialog doesn't hold the event thread once shown. The
 * frame is disposed in finally, and the dialog window only when every check has passed.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Edit > Find. On the main window a class diagram with classes Order and
 * Customer; the Edit menu's Find opens the find dialog (not modal); its panel, given "ord",
 * lists the Order class in the Find Results tab under "View" (its shape) and "Model" (the model
 * element); a double click on the view result selects the Order shape alone on the diagram.
 */
public class FindTest {

  /**
   * Unlike a plain press and release, this also sends MOUSE_CLICKED, carrying the given click
   * count that a tree's double-click handling reads.
   */
  private static void click(Component c, int x, int y, int count) {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, count, false, MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, count, false, MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, count, false, MouseEvent.BUTTON1));
  }

  @Test
  public void findListsMatchingElementsAndSelectsTheChosenShape() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(900, 700);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ManagedInternalFrame classFrame = controller.addElement("ClassDiagram", true);
        DiagramCanvas canvas = ((ComponentInternalFrame) classFrame).getEditor();
        DiagramPanel6 editor = (DiagramPanel6) classFrame.getContentComponent();
        String[] names = {"Order", "Customer"};
        ShapeView[] shapes = new ShapeView[2];
        for (int i = 0; i < 2; i++) {
          canvas.setCurrentTool(editor.getShapeType("Class"));
          // Places the classes at x 40 and 300, far enough apart that the second doesn't land on
          // the first.
          click(canvas, 40 + 260 * i, 40, 1);
          shapes[i] = (ShapeView) canvas.getNodes().get(i);
          shapes[i].getOwnerDiagram().getModelElement().setName(names[i]);
        }
        canvas.getToolController().clearAll();

        // Edit > Find
        JMenuBar bar = frame.getJMenuBar();
        JMenuItem find = null;
        // The Edit menu is found by its type, DiagramMenuBase, not by its title; if several menus
        // match, the last one wins.
        for (int i = 0; i < bar.getMenuCount(); i++)
          if (bar.getMenu(i) instanceof DiagramMenuBase)
            find = item(bar.getMenu(i), "Find");
        find.doClick();
        FindDialog2 panel = null;
        // The dialog isn't modal, so doClick has already returned with it showing and it can be
        // taken from the window list at once.
        for (Window w : Window.getWindows())
          if (w instanceof EditorDialog && w.isShowing() && ((EditorDialog) w).getPane() instanceof FindDialog2)
            panel = (FindDialog2) ((EditorDialog) w).getPane();
        assertNotNull(panel);
        // Sets the search text and calls doFind directly instead of typing and pressing a button.
        panel.nameCombo.setSelectedItem("ord"); // a part of the name, any case (the default options)
        panel.doFind();

        // The results panel is fetched from the TabbedPanel singleton by the key findResult.
        ResultsPanel results = (ResultsPanel) TabbedPanel.getInstance().getTab("findResult");
        assertEquals(1, results.getResultCount());
        SearchResultList list = results.get(0);
        NamedElementList view = list.findByName("View"), model = list.findByName("Model");
        assertEquals(1, view.size());
        assertSame(shapes[0].getOwnerDiagram(), ((SearchableLink) view.get(0)).getLink());
        assertEquals(1, model.size());
        assertSame(shapes[0].getOwnerDiagram().getModelElement(), ((ElementSearchItem) model.get(0)).getElement());

        // a double click on the view result's row selects the Order shape on the diagram
        JTree tree = (JTree) ((JScrollPane) results.getComponent(0)).getViewport().getView();
        // Expands the View group of this search, because getRowForPath returns -1 for a path that
        // isn't visible.
        tree.expandPath(new TreePath(new Object[] {tree.getModel().getRoot(), list, view}));
        int row = tree.getRowForPath(new TreePath(new Object[] {tree.getModel().getRoot(), list, view, view.get(0)}));
        assertTrue(row >= 0);
        Rectangle r = tree.getRowBounds(row);
        // The selection must be empty before the double click, so the count of one afterwards
        // comes from the double click.
        assertEquals(0, canvas.getToolController().getItems().size());
        // A click with count 1 followed by one with count 2 mimics a real double click, whose
        // first click arrives as a single one.
        click(tree, r.x + 5, r.y + 5, 1);
        click(tree, r.x + 5, r.y + 5, 2);
        assertEquals(1, canvas.getToolController().getItems().size());
        assertSame(shapes[0], canvas.getToolController().getItems().get(0));
        ((Window) SwingUtilities.getRoot(panel)).dispose();
      } finally {
        frame.dispose();
      }
    });
  }

  private static JMenuItem item(JMenu menu, String text) {
    for (int i = 0; i < menu.getItemCount(); i++)
      if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText()))
        return menu.getItem(i);
    return null;
  }
}
