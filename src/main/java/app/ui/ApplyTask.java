package app.ui;

/**
 * A Runnable that removes the target as property listener of the owner element.
 */
class ApplyTask implements Runnable {
  private final NodeTreeItem target;
  private final ModelElement5 owner;

  ApplyTask(NodeTreeItem target, ModelElement5 owner) {
    this.target = target;
    this.owner = owner;
  }

  /**
   * Removes on whichever thread runs this; target and owner are fixed at construction.
   */
  public void run() {
    owner.removePropertyChangeListener(target);
  }

}
