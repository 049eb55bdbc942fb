/*
 * When run, removes the owning ModelPopupMenu4 as a property change listener of the target
 * element.
 */
package app.ui;

class RefreshRunnable2 implements Runnable {

  public void run() {
    target.removePropertyChangeListener(owner);
  }

  RefreshRunnable2(ModelPopupMenu4 owner, ModelElement5 target) {
        this.owner = owner;
        this.target = target;
    }
  private final ModelPopupMenu4 owner;
  private final ModelElement5 target;
}
