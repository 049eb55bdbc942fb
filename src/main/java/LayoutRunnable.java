/**
 * Task that lays out the owner's toolBar again when run.
 */
class LayoutRunnable
  implements Runnable {

  private final ToolBarAnimator owner;

  LayoutRunnable(ToolBarAnimator owner) {
    this.owner = owner;
  }

  public void run() {
    owner.toolBar.doLayout();
  }
}
