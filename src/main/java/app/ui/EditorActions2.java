/*
 * Declares the close, confirm, cancel, apply, reset, help and button-state operations of an
 * editing dialog.
 */
package app.ui;

public interface EditorActions2 {
	public void closeDialog();

	public void disableOk();

	public void refreshButtons();

	public void confirmEdit();

	public void cancelEdit();

	public void applyEdit();

	public void resetEditor();

	public void showHelp();
}
