/*
 * Passes each added registry to the target's attachEditor and ignores removals.
 */
package app.ui;

class ForwardingListener5 implements SelectionListener6 {
	private final EditorPanelAdapter target;

	public void onAdded(StateRegistry parent) {
		target.attachEditor(parent);
	}

	public void onRemoved(StateRegistry parent) {
	}

	ForwardingListener5(EditorPanelAdapter target) {
		this.target = target;
	}
}
