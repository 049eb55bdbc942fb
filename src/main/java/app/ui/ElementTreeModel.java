/*
 * Adapts a DiagramElement4 node hierarchy to Swing's TreeModel. The root is built once from the
 * given IconItem, and structure queries are answered by casting nodes to DiagramElement4.
 */
package app.ui;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ElementTreeModel implements TreeModel {

    private DiagramElement4 root;

    /**
     * Listeners are neither stored nor notified, so views are not told of later changes, and
     * valueForPathChanged ignores edits.
     */
    public void removeTreeModelListener(TreeModelListener listener) {
    }

    /**
     * A node that is not a DiagramElement4 throws ClassCastException here and in the other
     * queries.
     */
    public Object getChild(Object parent, int index) {
      return ( (DiagramElement4) parent).getChildAt(index);
    }

    public Object getRoot() {
      return root;
    }

    public void addTreeModelListener(TreeModelListener listener) {
    }

    public ElementTreeModel(IconItem iterator) {
      root = new DiagramElement4(iterator, null);
    }

    public boolean isLeaf(Object node) {
      return ( (DiagramElement4) node).getChildCount() == 0;
    }

    public int getIndexOfChild(Object parent, Object child) {
      return ( (DiagramElement4) parent).getIndex( (TreeNode) child);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public int getChildCount(Object parent) {
      return ( (DiagramElement4) parent).getChildCount();
    }

  }
