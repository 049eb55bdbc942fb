/*
 * Supports undo and redo for a UmlCaption through ResizeSnapshot objects. setUndoModelObject must
 * come first, since it keeps the caption and takes the current snapshot. undo or redo then takes a
 * pending snapshot. The matching post action restores through the current snapshot and makes the
 * pending one current, so each post action needs its undo or redo call beforehand.
 */
package app.ui;

public class ModelUndoableEdit implements Undoable {
	private ResizeSnapshot pendingCommand;
	private DiagramView4 editor;
	private String label;
	private UmlCaption undoModelObject;
	private ResizeSnapshot currentCommand;
	private boolean undoable;

	public void undo() {
		pendingCommand = new ResizeSnapshot(this, undoModelObject);
	}

	public void redoPostAction() {
		currentCommand.restore();
		currentCommand.restore();
		currentCommand = pendingCommand;
		pendingCommand = null;
	}

	public void undoPostAction() {
		currentCommand.restore();
		currentCommand.reset();
		currentCommand = pendingCommand;
		pendingCommand = null;
	}

	public Object getUndoModelObject() {
		return undoModelObject;
	}

	public DiagramView4 getCommand() {
		return editor;
	}

	public void addCommand(DiagramView4 command) {
		this.editor = command;
	}

	public void clearHistory() {
		// Only the caption reference is dropped; both snapshots are kept.
		undoModelObject = null;
	}


	public void setUndoModelObject(Object undoModelObject) {
		// Values of any other type are ignored, leaving the caption and the current snapshot
		// unchanged.
		if (undoModelObject instanceof UmlCaption) {
			this.undoModelObject = (UmlCaption) undoModelObject;
			currentCommand = new ResizeSnapshot(this, this.undoModelObject);
		}
	}

	public boolean isUndoable() {
		return undoable;
	}

	public void setUndoEnabled(boolean undoable) {
		this.undoable = undoable;
	}

	public void redo() {
		pendingCommand = new ResizeSnapshot(this, undoModelObject);
	}



}
