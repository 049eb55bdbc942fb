package app.ui;

/**
 * A Runnable that applies the target to the owner element.
 */
class ApplyTask implements Runnable {
  private final NodeTreeItem target;
  private final ModelElement5 owner;

  ApplyTask(NodeTreeItem target, ModelElement5 owner) {
    this.target = target;
    this.owner = owner;
  }

  /**
   * Applies on whichever thread runs this; target and owner are fixed at construction.
   */
  public void run() {
    owner.apply(target);
  }

}
