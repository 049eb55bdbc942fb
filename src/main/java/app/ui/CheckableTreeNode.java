/*
 * Holds a labelled category node with one child per given name, and uses each child's expanded
 * flag as its checked state. The setters write that flag across the children and the queries read
 * it back; children of any other node type are skipped throughout.
 */
package app.ui;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

// tree node for a diagram category whose children are checkable entries
public class CheckableTreeNode extends DefaultMutableTreeNode {
  /**
   * Children keep the order of aNames, and a name given twice produces two children.
   */
  public CheckableTreeNode(String aLabel, String[] aNames) {
    super(aLabel);
    for (int i = 0; i < aNames.length; i++) {
      add(new ExpandableTreeNode(aNames[i]));
    }
  }

  // public functions
  public String getLabel() {
    return getUserObject().toString();
  }

  public void setAllChecked(boolean checked) {
    for (int i = 0, size = super.getChildCount(); i < size; i++) {
      TreeNode t = getChildAt(i);
      if (t instanceof ExpandableTreeNode) {
        ((ExpandableTreeNode) t).setExpanded(checked);
      }
    }
  }

  public String[] getCheckedNames() {
    Vector list = new Vector();
    for (int i = 0, size = getChildCount(); i < size; i++) {
      TreeNode t = getChildAt(i);
      if (t instanceof ExpandableTreeNode) {
        ExpandableTreeNode node = (ExpandableTreeNode) t;
        if (node.isExpanded()) {
          list.addElement(node.getLabel());
        }
      }
    }
    // create final list
    String[] names = new String[list.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = list.elementAt(i).toString();
    }
    return names;
  }

  /**
   * ORs every flag, so it returns true when no child is expanded, including when there are no
   * checkable children at all.
   */
  public boolean noneChecked() {
    boolean isNotChecked = false;
    for (int i = 0, size = super.getChildCount(); i < size; i++) {
      TreeNode t = getChildAt(i);
      if (t instanceof ExpandableTreeNode) {
        isNotChecked |= ((ExpandableTreeNode) t).isExpanded();
      }
    }
    return !isNotChecked;
  }

  /**
   * ANDs every flag starting from true, so a node with no checkable children counts as all
   * checked.
   */
  public boolean allChecked() {
    boolean isChecked = true;
    for (int i = 0, size = super.getChildCount(); i < size; i++) {
      TreeNode t = getChildAt(i);
      if (t instanceof ExpandableTreeNode) {
        isChecked &= ((ExpandableTreeNode) t).isExpanded();
      }
    }
    return isChecked;
  }

  /**
   * Example: with children A, B and C and names {"B"}, only B stays checked and getCheckedNames
   * then returns ["B"].
   */
  public void setCheckedNames(String[] names) {
    for (int i = 0, size = super.getChildCount(); i < size; i++) {
      TreeNode t = getChildAt(i);
      if (t instanceof ExpandableTreeNode) {
        ExpandableTreeNode node = (ExpandableTreeNode) t;
        node.setExpanded(matchesAny(names, node.getLabel()));
      }
    }
  }

  // utility function
  private boolean matchesAny(String[] names, String label) {
    // A null array matches every label, so setCheckedNames(null) checks all children; a null entry
    // inside the array throws NullPointerException.
    if (names == null) return true;
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(label)) return true;
    }
    return false;
  }
}
