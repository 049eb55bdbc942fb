/*
 * A Runnable that moves keyboard focus to the owner panel's selectionList when it runs.
 */
package app.ui;

class FocusRequester5 implements Runnable {

	private final ParameterEditorPanel owner;

	public void run() {
		this.owner.selectionList.requestFocus();
	}

	FocusRequester5(ParameterEditorPanel host) {
		this.owner = host;
	}
}
