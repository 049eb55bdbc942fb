/*
 * Swing tree model that shows the current view of a Project2 as an ObjectTreeNode tree and keeps
 * that tree in step with the project. setContent subscribes modelListener to the project, builds
 * the root, and applies the filter and the saved project tree options. setRoot detaches nodeStyle
 * from every ModelTreeNode2 of the old tree and attaches it to every ModelTreeNode2 of the new
 * one; nodeInserted and nodeRemoved do the same for single subtrees. Methods that read or change
 * the root cast it to ObjectTreeNode, so content must be set first.
 */
package app.ui;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

public class ModelTreeView2 extends ObservableTreeModel implements Selectable, ElementHolder3, ContentHolder {
  private Project2 rootModel;
  private ModelChangeListener16 modelListener;
  /**
   * Starts as an accept-all filter; setElement replaces it and pushes it to the current root.
   */
  private ElementFilter2 nodeFilter = new AcceptAllFilter();    // by default, all elements are visible
  private NodeConnectionListener nodeStyle;
  /**
   * Holds the scale returned by getKind and the enabled flag behind isSelectedState. Each
   * ObjectTreeNode is built with this same object.
   */
  private ScaleSetting treeSettings;


  public ModelTreeView2() {
    modelListener = new TreeRefreshListener2(this);
    treeSettings = new ScaleSetting();
    nodeStyle = new ModelChangeForwarder(this);        // default style
  }


  //
// Set default style for the node and its children
//
  private void applyDefaultStyle(ModelTreeNode2 node) {
    node.addListener(nodeStyle);

    if (!node.isLeaf()) {       // provide the 'default style' for the children
      for (Enumeration e = node.children(); e.hasMoreElements();) {
        Object child = e.nextElement();

        if (child instanceof ModelTreeNode2) {
          ModelTreeNode2 childNode = (ModelTreeNode2) child;
          applyDefaultStyle(childNode);
        }
      }
    }
  }


  /**
   * Removes the given listener from the node and from all of its ModelTreeNode2 descendants,
   * undoing what applyStyleToChildren or applyDefaultStyle attached.
   */
  private void applyStyleRecursive(ModelTreeNode2 node, NodeConnectionListener style) {
    node.removeListener(style);

    for (Enumeration e = node.children(); e.hasMoreElements();) {
      Object child = e.nextElement();

      if (child instanceof ModelTreeNode2)
        applyStyleRecursive((ModelTreeNode2) child, style);
    }
  }

  /**
   * The old tree is detached before super.setRoot, so no node keeps nodeStyle after leaving the
   * model. A null or non-ModelTreeNode2 root skips the matching step.
   */
  public void setRoot(TreeNode newRoot) {
    if (getRoot() instanceof ModelTreeNode2)
      applyStyleRecursive((ModelTreeNode2) getRoot(), nodeStyle);

    super.setRoot(newRoot);

    if (newRoot instanceof ModelTreeNode2) {
      ModelTreeNode2 modelTreeNode = (ModelTreeNode2) newRoot;
      applyStyleToChildren(modelTreeNode, nodeStyle);
    }
  }


  private void applyStyleToChildren(ModelTreeNode2 newRoot, NodeConnectionListener listener) {
    newRoot.addListener(listener);

    // add the listener to the children as well
    //
    for (Enumeration e = newRoot.children(); e.hasMoreElements();) {
      Object child = e.nextElement();

      if (child instanceof ModelTreeNode2) {
        applyStyleToChildren((ModelTreeNode2) child, listener);
      }
    }
  }


  /**
   * Does nothing when the size equals the current scale, so the saved margin is written only on a
   * change. Otherwise it stores the scale, rebuilds the root, notifies observers and saves the
   * size as the tree margin option.
   */
  public void setKind(int size) {
    if (getKind() != size) {
      treeSettings.setScale(size);
      ((ObjectTreeNode) getRoot()).rebuild();
      notifyObservers();
      OptionsManager.getInstance().getProjectTreeOptions().setMargin(size);
    }
  }




  public int getKind() {
    return treeSettings.getScale();
  }


  public Project2 getContent() {
    return  rootModel;
  }


  //Set content for the tree
  public void setContent(Project2 newContent) {

    // kill the old contents
    if (this.rootModel != null) {
      // The old project is unsubscribed first, so its changes stop reaching this model.
      this.rootModel.removeListener(modelListener);
      this.rootModel = null;
    }

    // build the content step by step
    this.rootModel = newContent;

    if (this.rootModel != null) {     // do this only if there is a model
      // The saved options map as follows: margin to scale, showRoot to expanded, and editable to
      // data types visible.
      ProjectTreeSettings tree = OptionsManager.getInstance().getProjectTreeOptions();     // retrieve saved settings

      ObjectTreeNode treeNode = new ObjectTreeNode(this.rootModel.getCurrentView(), treeSettings);
      setRoot(treeNode);          // install the given tree node as model tree
      this.rootModel.addListener(modelListener);

      treeNode.addDataTypes();
      treeNode.setElement(this.nodeFilter);

      // apply other settings from the options model
      setKind(tree.getMargin());
      treeNode.setExpanded(tree.isShowRoot());
      treeNode.setDataTypesVisible(tree.isEditable());
    }
    else
      setRoot(null);                                           // clear the old tree node
  }


  public ElementFilter2 getElement() {
    return this.nodeFilter;
  }


  public void setElement(ElementFilter2 value) {
    this.nodeFilter = value;
    ((ObjectTreeNode) getRoot()).setElement(this.nodeFilter);
  }


  public void setSelectedState(boolean value) {
    boolean oldValue = treeSettings.isEnabled();
    if (oldValue != value) {
      treeSettings.setEnabled(value);

      // Only switching on rebuilds the tree; switching off keeps the current root.
      if (value == true)
        rebuildRoot();
    }
  }


  public boolean isAllExpanded() {
    return ((ObjectTreeNode) getRoot()).isExpanded();
  }


  public void setAllExpanded(boolean value) {
    if (isAllExpanded() != value) {
      ((ObjectTreeNode) getRoot()).setExpanded(value);
      OptionsManager.getInstance().getProjectTreeOptions().setShowRoot(value);
    }
  }


  public boolean isAllVisible() {
    return ((ObjectTreeNode) getRoot()).isDataTypesShown();
  }


  public void setAllVisible(boolean value) {
    if (isAllVisible() != value) {     
      ((ObjectTreeNode) getRoot()).setDataTypesVisible(value);
      OptionsManager.getInstance().getProjectTreeOptions().setEditable(value);
    }
  }


  public boolean isSelectedState() {
    return treeSettings.isEnabled();
  }


  /**
   * Rebuilds the tree from the project's current view, using the current filter and saved options.
   * It does nothing while disabled and needs a project set by setContent.
   */
  final void rebuildRoot() {
    if (treeSettings.isEnabled() == true) {
      ObjectTreeNode treeNode = new ObjectTreeNode(rootModel.getCurrentView(), treeSettings);
      
      ProjectTreeSettings tree = OptionsManager.getInstance().getProjectTreeOptions();     // retrieve saved settings
      
      treeNode.addDataTypes();
      treeNode.setElement(this.nodeFilter);
      treeNode.setDataTypesVisible(tree.isEditable());
      treeNode.setExpanded(tree.isShowRoot());
      setRoot(treeNode);
    }
  }


  final void nodeInserted(ModelTreeNode2 parent, ModelTreeNode2 insertedNode) {
    // The parent must already contain the node, because its index is looked up before the insert
    // event fires. The new subtree then receives nodeStyle.
    nodesWereInserted(parent, new int[] {parent.getIndex(insertedNode)});
    applyDefaultStyle(insertedNode);
  }



  /**
   * The old index comes from the caller because it goes into the removal event. The subtree is
   * detached from nodeStyle before that event fires.
   */
  final void nodeRemoved(ModelTreeNode2 parent, ModelTreeNode2 removedNode, int index) {
    // remove the decorations
    applyStyleRecursive(removedNode, nodeStyle);
    nodesWereRemoved(parent, new int[] {index}, new Object[] {removedNode});
  }
}
