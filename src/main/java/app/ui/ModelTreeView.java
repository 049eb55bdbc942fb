/*
 * Shows a project model as a tree built by ModelTree3, with a tooltip per node, context menus from
 * PopupMenuFactory3 and programmatic selection of model elements. Selecting an element searches
 * the tree for the node whose user object is that exact instance, rebuilds its path from the root,
 * then selects it and scrolls to it. The view also observes the project tree options and switches
 * the tree model's kind when the indent setting changes.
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

public class ModelTreeView extends ExpandableTree implements Selectable, Observer {

  private ModelTree3 model;

  private MouseListener mouseListener;

  public ModelTreeView() {
    super();
    model = new ModelTree3();
    mouseListener = new PopupMouseListener2(this);

    setModel(model);
    setCellRenderer(new TreeNodeRenderer9());
    setShowsRootHandles(true);

    OptionsManager.getInstance().getProjectTreeOptions().addObserver(this);
    model.addTreeModelListener(modelListener);

    addMouseListener(mouseListener);
    
    // Setting any tooltip text registers the tree with Swing's tooltip manager, which is what
    // makes it call getToolTipText(MouseEvent) for each position.
    setToolTipText("hahaha");
  }

  public void setRoot(Project2 info) {
    model.setContent(info);
    updateUI();
  }

  public String getToolTipText(MouseEvent evt) {
    String ret = null;
    TreePath p = getPathForLocation(evt.getX(), evt.getY());

    if (p != null) {
      Object o = p.getLastPathComponent();

      if (o instanceof ModelTreeNode2) {
        // Over a ModelTreeNode2 the tooltip is its node kind; elsewhere it is null, so no tooltip
        // is shown.
        ret = ((ModelTreeNode2) o).getNodeKind();
      }
    }
    return ret;
  }

  void showPopupMenu(Point pos) {
    
		int i = getSelectionCount();
		
    // With at most one row selected, the selection moves to the row under the pointer, or is
    // cleared over empty space, before the menu is built. With several rows selected the selection
    // is kept and the menu is built for no particular element.
    if (i == 0 || i == 1) {
			
      TreePath p = getPathForLocation(pos.x, pos.y);

      setSelectionPath(p);

      if (p != null) {
        Object o = p.getLastPathComponent();

        if (o instanceof ModelTreeNode2) {
          Object userObject = ((ModelTreeNode2) o).getUserObject();

          JPopupMenu popup = PopupMenuFactory3.getInstance().createPopupMenu(this, userObject);

          if (popup != null) {
            popup.show(this, pos.x, pos.y);
          }
        }
      }
      else {
        JPopupMenu popup = PopupMenuFactory3.getInstance().createPopupMenu(this, null);

        if (popup != null) {
          popup.show(this, pos.x, pos.y);
        }
      }
    }
    else {
      JPopupMenu popup = PopupMenuFactory3.getInstance().createPopupMenu(this, null);
      if (popup != null) {
        popup.show(this, pos.x, pos.y);
      }
    }
  }

  // Selectable

  public void selectItem(ModelElement5 element) {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();

    DefaultMutableTreeNode node = findNode(root, element);

    if (node != null) {
      Vector v = new Vector();
      v.addElement(node);
      // Parents are collected leaf first, then copied in reverse because TreePath expects the root
      // first: for root, A, B the vector holds B, A, root and the path becomes root, A, B.
      TreeNode temp = node.getParent();
      while (temp != null) {
        v.addElement(temp);
        temp = temp.getParent();
      }
      int count = v.size();
      Object[] oNodes = new Object[count];

      for (int i = 0; i < oNodes.length; i++) {
        oNodes[i] = v.elementAt(count - 1 - i);
      }
      TreePath path = new TreePath(oNodes);

      setSelectionPath(path);
      scrollPathToVisible(path);
    }
  }

  public void selectItems(ModelElement5[] elements) {

    clearSelection();

    TreePath treePath = null;

    for (int i = 0; i < elements.length; i++) {

      DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();

      DefaultMutableTreeNode node = findNode(root, elements[i]);

      if (node != null) {
        Vector v = new Vector();
        v.addElement(node);
        TreeNode temp = node.getParent();
        while (temp != null) {
          v.addElement(temp);
          temp = temp.getParent();
        }
        int count = v.size();
        Object[] oNodes = new Object[count];

        for (int j = 0; j < oNodes.length; j++) {
          oNodes[j] = v.elementAt(count - 1 - j);
        }
        TreePath path = new TreePath(oNodes);

        // Only the path of elements[0] is kept for scrolling, even when later elements are found.
        if (i == 0) {
          treePath = path;
        }
        addSelectionPath(path);
      }
    }
    scrollPathToVisible(treePath);
  }

  private DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, ModelElement5 element) {
    int count = root.getChildCount();
    for (int i = 0; i < count; i++) {
      DefaultMutableTreeNode n = (DefaultMutableTreeNode) root.getChildAt(i);
      // The match uses ==, so an equal but distinct element is not found. The root itself is never
      // tested, only its descendants, which are searched depth first.
      if (n.getUserObject() == element) {
        return n;
      }

      n = findNode(n, element);
      if (n != null) {
        return n;
      }

    }
    return null;
  }

  public boolean isSelectedState() {
    return model.isSelectedState();
  }

  public void setSelectedState(boolean flg) {
    model.setSelectedState(flg);
  }

  // Observer

  public void update(Observable o, Object arg) {
    if (o instanceof ProjectTreeSettings) {
      ProjectTreeSettings p = (ProjectTreeSettings) o;

      // The tree is refreshed only when the indent setting actually differs from the model's kind.
      if (model.getKind() != p.getIndent()) {
        model.setKind(p.getIndent());
        updateUI();
      }
    }
  }
}
