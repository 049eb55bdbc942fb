package app.ui;

class ShiftSelectionTask implements Runnable {
	private final CodeGenPreferencesPanel owner;

	public void run() {
		// Reads previewPosition when run, not when created, and selects the index one below it.
		owner.previewView.moveCaretToLine(owner.previewPosition);
	}

	ShiftSelectionTask(CodeGenPreferencesPanel owner) {
		this.owner = owner;
	}
}
