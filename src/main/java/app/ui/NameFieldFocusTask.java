/*
 * Focuses the editor's text field and selects all its text, so typing replaces it.
 */
package app.ui;

class NameFieldFocusTask implements Runnable {
	private final PropertyTextEditor panel;

	public void run() {
		panel.textField.requestFocus();
		panel.textField.selectAll();
	}

	NameFieldFocusTask(PropertyTextEditor panel) {
		this.panel = panel;
	}
}
