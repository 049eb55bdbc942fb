/*
 * Tree view of a project model that selects nodes by their model element, shows per-node tooltips
 * and context menus, and observes the project-tree options. Selection searches the ModelTreeView2
 * depth-first for the node whose user object is the element, then builds a root-to-node path from
 * its ancestors. When the options change, update copies three settings into the model and
 * refreshes the UI when the kind changes.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ProjectTree extends ExpandableTree
    implements Selectable, Observer {

  private ModelTreeView2 model;

  private MouseListener mouseListener = new CanvasPopupListener(this);

  public void selectNode(ModelElement5 element) {
    DefaultMutableTreeNode node = findNode((DefaultMutableTreeNode)model.getRoot(), element);
    if (node != null) {
      // Ancestors are collected from the node upward and then reversed: a node C under B under
      // root A gives [C, B, A] and the path A, B, C.
      Vector v = new Vector();
      v.addElement(node);
      TreeNode parent = node.getParent();
      while (parent != null) {
        v.addElement(parent);
        parent = parent.getParent();
      }
      Object[] nodes = new Object[v.size()];
      for (int i = 0; i < nodes.length; i++) {
        nodes[i] = v.elementAt(nodes.length - 1 - i);
      }
      TreePath path = new TreePath(nodes);
      setSelectionPath(path);
      scrollPathToVisible(path);
    }
  }

  public String getToolTipText(MouseEvent event) {
    TreePath path = getPathForLocation(event.getX(), event.getY());
    if (path != null) {
      Object last = path.getLastPathComponent();
      if (last instanceof ModelTreeNode2) {
        ModelTreeNode2 node = (ModelTreeNode2)last;
        return node.getNodeKind();
      }
    }
    return null;
  }

  /**
   * Pre-order search by identity: each child is compared, then its subtree is searched before the
   * next sibling. The root itself is never compared, and null means no match.
   */
  private DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, ModelElement5
                                          element) {
    int count = root.getChildCount();
    for (int i = 0; i < count; i++) {
      DefaultMutableTreeNode child = (DefaultMutableTreeNode)root.getChildAt(i);
      if (child.getUserObject() == element) {
        return child;
      }
      else {
        DefaultMutableTreeNode soon = findNode(child, element);
        if (soon != null) {
          return soon;
        }
      }
    }
    return null;
  }

  public boolean isSelectedState() {
    return model.isSelectedState();
  }

  public void selectNodes(ModelElement5[] elements) {
    clearSelection();
    // firstPath comes only from elements[0], so if that element has no node, nothing is scrolled
    // into view even when later elements are selected.
    TreePath firstPath = null;
    for (int i = 0; i < elements.length; i++) {
      DefaultMutableTreeNode node = findNode((DefaultMutableTreeNode)model.getRoot(), elements[i]);
      if (node != null) {
        Vector v = new Vector();
        v.addElement(node);
        TreeNode parent = node.getParent();
        while (parent != null) {
          v.addElement(parent);
          parent = parent.getParent();
        }
        Object[] nodes = new Object[v.size()];
        for (int j = 0; j < nodes.length; j++) {
          nodes[j] = v.elementAt(nodes.length - 1 - j);
        }
        TreePath path = new TreePath(nodes);
        if (i == 0) {
          firstPath = path;
        }
        addSelectionPath(path);
      }
    }
    scrollPathToVisible(firstPath);
  }

  public ProjectTree() {
    OptionsManager.getInstance().getProjectTreeOptions().addObserver(this);
    // A non-null tooltip text registers the tree with the tooltip manager. The overridden
    // getToolTipText(MouseEvent) supplies the text actually shown: the node kind, or none.
    setToolTipText("haha");
    model = new ModelTreeView2();
    setModel(model);
    setCellRenderer(new TreeNodeRenderer9());
    setShowsRootHandles(true);
    model.addTreeModelListener(modelListener);
    addMouseListener(mouseListener);
  }

  public void setRootModel(Project2 root) {
    model.setContent(root);
    updateUI();
  }

  void showPopupMenu(Point p) {
    int count = getSelectionCount();
    // With at most one node selected, a right click first reselects the node under the cursor,
    // clearing the selection if there is none; a node that isn't a ModelTreeNode2 gets no menu.
    if (count == 0 || count == 1) {
      TreePath path = getPathForLocation(p.x, p.y);
      setSelectionPath(path);
      if (path != null) {
        Object last = path.getLastPathComponent();
        if (last instanceof ModelTreeNode2) {
          ModelTreeNode2 node = (ModelTreeNode2)last;
          Object attachment = node.getUserObject();
          JPopupMenu popupMenu = PopupMenuFactory3.getInstance().
              createPopupMenu(this, attachment);
          if (popupMenu == null) {
            return;
          }
          popupMenu.show(this, p.x, p.y);
        }
        return;
      }
    }
    // several selected items or nothing under the cursor
    JPopupMenu popupMenu = PopupMenuFactory3.getInstance().
        createPopupMenu(this, null);
    if (popupMenu == null) {
      return;
    }
    popupMenu.show(this, p.x, p.y);
  }

  public void setSelectedState(boolean selectState) {
    model.setSelectedState(selectState);
  }

  public void update(Observable o, Object arg) {
    // Only project-tree settings are handled. Values come from OptionsManager rather than from o,
    // each model flag is set only when it differs, and only a kind change forces updateUI.
    if (o instanceof ProjectTreeSettings) {
      ProjectTreeSettings pref = OptionsManager.getInstance().
          getProjectTreeOptions();
      if (pref.isShowRoot() != model.isAllExpanded()) {
        model.setAllExpanded(pref.isShowRoot());
      }
      if (pref.getMargin() != model.getKind()) {
        model.setKind(pref.getMargin());
        updateUI();
      }
      if (pref.isEditable() != model.isAllVisible()) {
        model.setAllVisible(pref.isEditable());
      }
    }
  }
}
