/**
 * After a half-second wait, and only if still active while the owner's popup is flagged visible,
 * shows the owner's popup and clears its owner field.
 */
class DelayedResetThread extends Thread {
	boolean active;
	private final PopupMenuButton owner;
	public void run() {
		try {
			sleep(500);
		}
		catch (Exception exception) {
		}
		if (active && owner.popupVisible) {
			owner.showPopup();
			owner.owner = null;
		}
	}
	DelayedResetThread(PopupMenuButton owner) {
		this.owner = owner;
		active = true;
	}
}
