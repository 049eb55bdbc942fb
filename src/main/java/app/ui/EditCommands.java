/*
 * Contract for selection, clipboard and edit commands, with boolean queries an implementer answers
 * so callers can check state before acting.
 */
package app.ui;

public interface EditCommands {

	boolean isEditingAllowed();

	boolean isSelectionEmpty();

	boolean isEditable();

	void clearSelection();

	void selectAll();

	void copySelection();

	boolean canPaste();

	void pasteClipboard();

	void deleteSelection();

	boolean isInputValid();
	
	void refreshState();

	boolean isEditable2();
	boolean isValid();
	void runAction();
	void refresh();
	void confirm();
	void commit();
	void redo();
	void reload();
}
