/*
 * Callback that captures the owner panel's selected operations on begin and restores the operation
 * selection on end.
 */
package app.ui;

class DialogActionAdapter implements EditorCallback {
	private final ClassifierFeaturesPanel owner;

	public void end() {
		owner.restoreOperationSelection();
	}

	public void begin() {
		owner.captureSelectedOperations();
	}

	
	DialogActionAdapter(ClassifierFeaturesPanel owner) {
		this.owner = owner;
	}

}
