/*
 * Palette contract: the canvas is read and replaced through getModel and setModel, the owner is
 * set on its own, and refresh is the call that updates the buttons.
 */
package app.ui;

/**
 * A palette that works on one diagram canvas: it follows the canvas it is attached to, can be
 * made read-only and refreshes its buttons.
 */
public interface ModelEditor {
	DiagramCanvas6 getModel();

	void setModel(DiagramCanvas6 model);

	boolean isModified();

	void setEditable(boolean editable);

	void setOwner(SelectableItem owner);

	void refresh();
}
