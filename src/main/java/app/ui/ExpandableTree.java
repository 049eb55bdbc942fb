/*
 * Swing tree whose root row and model root never collapse, with recursive expand and collapse of
 * whole subtrees. expandAll and collapseAll walk the model through TreeNode, so the model's nodes
 * must implement it. The constructor starts with a null model, installs ReloadKeyListener and a
 * NoRepeatTreeSelectionModel, and setUI uses DashedTreeUI when ElementKind reports vertex kind.
 * syncHandler hands the model's content to the listener set through setHandler.
 */
package app.ui;

import java.awt.event.KeyListener;

import javax.swing.event.TreeModelListener;
import javax.swing.plaf.TreeUI;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ExpandableTree extends TypeAheadTree {

  protected KeyListener keyListener2;
  protected TreeModelListener modelListener = new SelectInsertedNodeListener(this);
  protected ElementEventListener handler;

  // the root row is never collapsed
  public void collapseRow(int row) {
    if (row != 0) {
      super.collapseRow(row);
    }
  }

  public void setUI(TreeUI ui) {
    if (ElementKind.getInstance().isVertexKind()) {
      super.setUI(new DashedTreeUI());
    } else {
      super.setUI(ui);
    }
  }

  /**
   * Depth-first: each child path is the parent path plus that child, so [root, A] with child B
   * gives [root, A, B]; children are expanded before their parent. Leaves are skipped because they
   * cannot expand.
   */
  public void expandAll(TreePath parent) {
    TreeNode node = (TreeNode) parent.getLastPathComponent();
    if (!node.isLeaf()) {
      int childCount = node.getChildCount();
      for (int i = 0; i < childCount; i++) {
        Object[] original = parent.getPath();
        Object[] extended = new Object[original.length + 1];
        for (int j = 0; j < original.length; j++) {
          extended[j] = original[j];
        }
        extended[original.length] = node.getChildAt(i);
        TreePath extendedPath = new TreePath(extended);
        expandAll(extendedPath);
      }
      expandPath(parent);
    }
  }

  /**
   * Collapses children before the parent. Passing the root path still leaves the root open because
   * collapsePath ignores the model root.
   */
  public void collapseAll(TreePath parent) {
    TreeNode node = (TreeNode) parent.getLastPathComponent();
    if (!node.isLeaf()) {
      int childCount = node.getChildCount();
      for (int i = 0; i < childCount; i++) {
        Object[] original = parent.getPath();
        Object[] extended = new Object[original.length + 1];
        for (int j = 0; j < original.length; j++) {
          extended[j] = original[j];
        }
        extended[original.length] = node.getChildAt(i);
        TreePath extendedPath = new TreePath(extended);
        collapseAll(extendedPath);
      }
      collapsePath(parent);
    }
  }

  public void setHandler(ElementEventListener listener) {
    handler = listener;
  }

  public void collapseRoot() {
    // Row 0 is the root row, so this collapses every subtree beneath it.
    collapseAll(getPathForRow(0));
  }

  public ExpandableTree() {
    super(null);
    keyListener2 = new ReloadKeyListener(this);
    addKeyListener(keyListener2);
    setSelectionModel(new NoRepeatTreeSelectionModel());
  }

  public void expandRoot() {
    expandAll(getPathForRow(0));
  }

  public ElementEventListener getHandler() {
    return handler;
  }

  /**
   * Calls the handler only when the model is a ContentHolder and a handler has been set; otherwise
   * nothing happens.
   */
  public void syncHandler() {
    TreeModel model = getModel();
    if (model instanceof ContentHolder && handler != null) {
      handler.diagramChanged(((ContentHolder) model).getContent());
    }
  }

  // the model root is never collapsed
  public void collapsePath(TreePath path) {
    if (path.getLastPathComponent().equals(getModel().getRoot())) {
      return;
    }
    super.collapsePath(path);
  }
}
