/**
 * Waits half a second, then opens the owner's menu and clears its pressTimer, unless enabled was
 * cleared or the owner's pressed flag is false by then; an interrupted sleep just goes on early.
 */
class DelayedCleanupThread extends Thread {
  boolean enabled;

  private final DropdownMenuController owner;

  DelayedCleanupThread(DropdownMenuController dropdownMenuController) {
    super();
    this.owner = dropdownMenuController;
    this.enabled = true;
  }

  public void run() {
    try {
        Thread.sleep(500);
    } catch (Exception ex) {
        // do nothing
    }
    if(this.enabled) {
        if(owner.pressed) {
          owner.showMenu();
          owner.pressTimer = null;
        }
    }
  }
}
