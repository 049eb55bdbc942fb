package app.ui;

import javax.swing.JPopupMenu;

class PopupMenuProvider6 implements PopupMenuProvider2 {
	private final ReportMenu owner;

	/**
	 * Delegates to the owning report menu on every call.
	 */
	public JPopupMenu createPopupMenu() {
		return owner.createPopupMenu();
	}

	PopupMenuProvider6(ReportMenu owner) {
		super();
		this.owner = owner;
	}
}
