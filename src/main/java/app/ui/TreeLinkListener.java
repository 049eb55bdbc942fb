/*
 * Passes link notifications on to the tree model. A changed link fires a node removal at the given
 * index, a removed link fires a node change, and an added link fires a node insertion.
 */
package app.ui;

class TreeLinkListener implements LinkListener2 {
  public void onLinkChanged(SortableTreeNode parent, SortableTreeNode node, int index) {
    treeModel.fireNodeRemoved(parent, node, index);
  } //onLinkChanged

  TreeLinkListener(TreeModelView treeModel) {
    super();
    this.treeModel = treeModel;
  } //TreeLinkListener

  private final TreeModelView treeModel;

  public void onLinkRemoved(SortableTreeNode node) {
    treeModel.nodeChanged(node);
  } //onLinkRemoved

  public void onLinkAdded(SortableTreeNode node, SortableTreeNode node1) {
    treeModel.fireNodeInserted(node, node1);
  } //onLinkAdded
}
