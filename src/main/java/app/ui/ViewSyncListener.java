/*
 * Keeps a tree node's children in step with a diagram container, and does nothing while the node's
 * model is disabled. When a diagram is added, the factory creates a child node, but only if the
 * event's container is the node's own element. When a diagram is removed, any ModelTreeNode child
 * holding it is dropped.
 */
package app.ui;

import java.util.Enumeration;

class ViewSyncListener implements ElementChangeListener5 {
  private final ModelTreeNode4 node;

  public void elementRemoved(DiagramContainer2 collection, AbstractDiagram member) {
    if (this.node.model.isEnabled()) {
      Enumeration children = this.node.children();

      while(children.hasMoreElements()) {
        Object obp = children.nextElement();
        if (obp instanceof ModelTreeNode) {
          ModelTreeNode childNode = (ModelTreeNode)obp;
          // Children are matched by identity, and removal does not check which container fired the
          // event.
          if (childNode.getModel() == member) {
            this.node.remove(childNode);
          }
        }
      }
    }

  }

  ViewSyncListener(ModelTreeNode4 node) {
    this.node = node;
  }

  public void elementAdded(DiagramContainer2 collection, AbstractDiagram member) {
    if (this.node.model.isEnabled() && collection == this.node.modelElement) {
      SortableTreeNode childNode = TreeNodeFactory2.getInstance().createNode(member, this.node.model);
      // A null from the factory adds no child.
      if (childNode != null) {
        this.node.add(childNode);
      }
    }

  }
}
