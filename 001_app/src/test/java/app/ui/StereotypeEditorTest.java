package app.ui;

import static org.junit.Assert.*;

import java.util.Enumeration;

import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Issue 5 job 11: Tools > Edit Stereotype (MenuActions.redo -> MainController.showRegistration)
 * shows the stereotypes of the user settings by base type; Remove and OK take one out of them.
 */
public class StereotypeEditorTest {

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

    OkCancelHelpDialog dialog = new OkCancelHelpDialog(StereotypeRegistry.getInstance(), true);
    dialog.setEditorEnabled(false);
    StereotypePanel editor = dialog.editorPanel;
    // Select the Class base type in the tree, then the stereotype's row in the table.
    ClassTreeModel tree = (ClassTreeModel) editor.classifierTree.getModel();
    TreePath classNode = null;
    Object root = tree.getRoot();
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
    for (int i = 0; i < editor.tableModel.getRowCount(); i++) {
      if ("auditable".equals(((ModelElement5) editor.tableModel.getValueAt(i, 0)).getName())) {
        row = i;
      }
    }
    assertTrue(row >= 0);
    editor.stereotypeTable.setRowSelectionInterval(row, row);
    editor.removeButton.doClick();
    assertTrue(listed("Class", "auditable"));
    // OK applies the changes to the settings.
    editor.refreshTree();
    assertFalse(listed("Class", "auditable"));
    assertTrue(listed("Class", "entity"));
  }
}
