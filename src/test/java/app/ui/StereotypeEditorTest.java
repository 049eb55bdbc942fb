/*
 * Drives the stereotype editor in two ways: directly, by building its dialog around the registry
 * and pressing Remove, and through the main window's menu. In the menu case, modal dialogs force
 * every click onto invokeLater while the test thread polls for the showing window. listed asks the
 * registry for a base type and a name, and it is the one check of what was stored. find, showing
 * and press walk the AWT component tree depth first. answer types a name into the first text field
 * of a stereotype's own dialog, presses OK and waits up to 60 seconds for that dialog to close.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Tools > Edit Stereotype (MenuActions.redo -> MainController.showRegistration)
 * shows the stereotypes of the user settings by base type; Remove and OK take one out of them.
 * Add... and Edit... wait for the stereotype's own dialog (modal) and take its OK.
 */
public class StereotypeEditorTest {

  /**
   * Scans the registry's enumeration for the base type and returns true at the first element with
   * a matching name, or false once the enumeration is exhausted, including when it is empty.
   */
  private static boolean listed(String baseType, String name) {
    for (Enumeration e = StereotypeRegistry.getInstance().getStereotypesFor(baseType); e.hasMoreElements();) {
      if (name.equals(((ModelElement5) e.nextElement()).getName())) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void stereotypeIsRemovedFromTheSettings() {
    ModelRepository3.getInstance().loadUserSettings();
    StereotypeRegistry.getInstance().reset();
    // A stereotype the user added in an earlier session.
    ModelElement5 auditable = ModelRepository3.getInstance().getElementByType("Stereotype");
    auditable.setName("auditable");
    auditable.setProperty("baseType", "Class");
    ModelRepository3.getInstance().getProjectSettings().addElement(auditable);
    assertTrue(listed("Class", "auditable"));

    // The dialog is built over the registry itself, and its editor panel is used directly without
    // the dialog ever being shown.
    OkCancelHelpDialog dialog = new OkCancelHelpDialog(StereotypeRegistry.getInstance(), true);
    dialog.setEditorEnabled(false);
    StereotypePanel editor = dialog.editorPanel;
    // Select the Class base type in the tree, then the stereotype's row in the table.
    ClassTreeModel tree = (ClassTreeModel) editor.classifierTree.getModel();
    TreePath classNode = null;
    Object root = tree.getRoot();
    // The tree has three levels (root, categories, base types); the outer loop stops once a Class
    // node has been found, while the inner loop always finishes its category.
    for (int i = 0; i < tree.getChildCount(root) && classNode == null; i++) {
      Object category = tree.getChild(root, i);
      for (int j = 0; j < tree.getChildCount(category); j++) {
        Object baseType = tree.getChild(category, j);
        if ("Class".equals(((TypedItemList) baseType).getName())) {
          classNode = new TreePath(new Object[] {root, category, baseType});
        }
      }
    }
    assertNotNull(classNode);
    editor.classifierTree.setSelectionPath(classNode);
    int row = -1;
    // Column 0 of each row holds the ModelElement5; the last matching row wins, and row stays -1
    // if none matches.
    for (int i = 0; i < editor.tableModel.getRowCount(); i++) {
      if ("auditable".equals(((ModelElement5) editor.tableModel.getValueAt(i, 0)).getName())) {
        row = i;
      }
    }
    assertTrue(row >= 0);
    editor.stereotypeTable.setRowSelectionInterval(row, row);
    editor.removeButton.doClick();
    // Remove on its own leaves the registry unchanged.
    assertTrue(listed("Class", "auditable"));
    // OK applies the changes to the settings.
    editor.refreshTree();
    assertFalse(listed("Class", "auditable"));
    // The other Class stereotypes from the loaded settings, such as entity, must survive the
    // removal.
    assertTrue(listed("Class", "entity"));
  }

  /**
   * Depth-first search for the first descendant of c that has the type; c itself is never tested,
   * and null means no descendant matched.
   */
  private static <T extends Component> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k)) {
        return type.cast(k);
      }
      T found = k instanceof Container ? find((Container) k, type) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Waits for the showing window that holds a component of the type. */
  private static Window showing(Class<? extends Component> type) throws InterruptedException {
    // Checks every window every 100 ms, up to 100 times (about 10 seconds), giving a modal dialog
    // opened through invokeLater time to appear.
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows()) {
        if (w.isShowing() && find(w, type) != null) {
          return w;
        }
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no window with " + type.getSimpleName());
  }

  /** Gives the stereotype's dialog a name and presses its OK, then waits until it is closed. */
  private static void answer(String name) throws Exception {
    final Window dialog = showing(ConfigurationDialogPanel.class);
    SwingUtilities.invokeAndWait(() -> {
      find(dialog, JTextField.class).setText(name);
      press(dialog, "OK");
    });
    // Waits up to 600 × 100 ms, that is 60 seconds, for the dialog to close; no error is raised
    // here if it stays open.
    for (int i = 0; i < 600 && dialog.isShowing(); i++) {
      Thread.sleep(100);
    }
    SwingUtilities.invokeAndWait(() -> {}); // the editor goes on after its dialog is answered
  }

  /**
   * Depth-first search that clicks the first AbstractButton whose text equals text exactly, then
   * stops and reports whether any button was clicked.
   */
  private static boolean press(Container c, String text) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
        ((AbstractButton) k).doClick();
        return true;
      }
      if (k instanceof Container && press((Container) k, text)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void stereotypeIsAddedAndEditedFromTheToolsMenu() throws Exception {
    // One-element arrays carry values out of the lambdas, which can only capture effectively final
    // locals.
    final DiagramFrame[] frame = new DiagramFrame[1];
    final JMenuItem[] item = new JMenuItem[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setVisible(true);
      for (int i = 0; i < frame[0].getJMenuBar().getMenuCount(); i++) {
        JMenu menu = frame[0].getJMenuBar().getMenu(i);
        for (int j = 0; j < menu.getItemCount(); j++) {
          // JMenu.getItem returns null for separators, hence the null check before the text is
          // compared.
          if (menu.getItem(j) != null && "Edit Stereotype...".equals(menu.getItem(j).getText())) {
            item[0] = menu.getItem(j);
          }
        }
      }
    });
    // Queuing the click leaves the test thread free to poll while the modal editor blocks the
    // event-thread call that opened it.
    SwingUtilities.invokeLater(() -> item[0].doClick()); // the editor is modal
    final Window editorWindow = showing(StereotypePanel.class);
    final StereotypePanel editor = find(editorWindow, StereotypePanel.class);
    SwingUtilities.invokeAndWait(() -> {
      ClassTreeModel tree = (ClassTreeModel) editor.classifierTree.getModel();
      Object root = tree.getRoot();
      for (int i = 0; i < tree.getChildCount(root); i++) {
        Object category = tree.getChild(root, i);
        for (int j = 0; j < tree.getChildCount(category); j++) {
          Object baseType = tree.getChild(category, j);
          if ("Class".equals(((TypedItemList) baseType).getName())) {
            editor.classifierTree.setSelectionPath(new TreePath(new Object[] {root, category, baseType}));
          }
        }
      }
    });
    // The row count before the add; the new stereotype is expected at index rows, appended at the
    // end and selected.
    final int rows = editor.tableModel.getRowCount();
    SwingUtilities.invokeLater(() -> editor.addButton.doClick());
    answer("auditable");
    assertEquals(rows + 1, editor.tableModel.getRowCount());
    assertEquals(rows, editor.stereotypeTable.getSelectedRow());
    // Edit works on the selected row, the one just added, so the rename to audited replaces
    // auditable.
    SwingUtilities.invokeLater(() -> editor.editButton.doClick());
    answer("audited");
    assertEquals("audited", ((ModelElement5) editor.tableModel.getValueAt(rows, 0)).getName());
    // The editor's OK writes the table back into the registry, and invokeAndWait returns once that
    // click has been handled.
    SwingUtilities.invokeAndWait(() -> press(editorWindow, "OK"));
    assertTrue(listed("Class", "audited"));
    assertFalse(listed("Class", "auditable"));
    SwingUtilities.invokeAndWait(() -> frame[0].dispose());
  }
}
