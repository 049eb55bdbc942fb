package app.ui;

class FocusRequester6 implements Runnable {
	private final SpecificationPanel2 panel;
	public void run() { panel.table.requestFocus(); }
	FocusRequester6(SpecificationPanel2 panel) {
		this.panel = panel;
	}
}
