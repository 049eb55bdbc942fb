/*
 * When run, moves keyboard focus to the table of the panel given at construction.
 */
package app.ui;

class FocusRequester6 implements Runnable {
	private final ExtensionSpecificationPanel panel;
	public void run() { panel.table.requestFocus(); }
	FocusRequester6(ExtensionSpecificationPanel panel) {
		this.panel = panel;
	}
}
