package app.ui;

import javax.swing.JList;

/**
 * Selects the given item in the list and scrolls to it, or selects the first entry when there is no item.
 */
class SelectItemRunnable implements Runnable {
	private final JList list;

	private final OperationPopupMenu2 owner;

	private final ModelElement5 item;

	public void run() {
		// With no item the first row is selected; otherwise the list also scrolls to the item.
		if (null != item) {
			list.setSelectedValue(item, true);
		} else {
			list.setSelectedIndex(0);
		}
	}

	SelectItemRunnable(OperationPopupMenu2 owner, ModelElement5 item, JList list) {
		this.owner = owner;
		this.item = item;
		this.list = list;
	}
}
