/*
 * Forwards node events to a ModelTree3: onConnect calls removeNode, onReconnect calls insertNode
 * and onRemove calls nodeChanged, passing the arguments through unchanged.
 */
package app.ui;

class TreeChangeForwarder implements NodeConnectionListener {
  private final ModelTree3 target;

  TreeChangeForwarder(ModelTree3 target) {
    this.target = target;
  }

  public void onConnect(ModelTreeNode2 node, ModelTreeNode2 item, int index) {
    target.removeNode(node, item, index);
  }

  public void onReconnect(ModelTreeNode2 node, ModelTreeNode2 item) {
    target.insertNode(node, item);
  }

  public void onRemove(ModelTreeNode2 node) {
    target.nodeChanged(node);
  }
}
