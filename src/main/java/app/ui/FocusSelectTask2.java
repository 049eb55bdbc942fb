/*
 * Runnable that focuses the dialog's diagram name field and selects all its text.
 */
package app.ui;

class FocusSelectTask2 implements Runnable {
	
	private final DiagramSpecificationDialog dialog;

	public void run() {
		dialog.diagramNameField.requestFocus();
		dialog.diagramNameField.selectAll();
	}

	FocusSelectTask2(DiagramSpecificationDialog dialog) {
		this.dialog = dialog;
	}
}
