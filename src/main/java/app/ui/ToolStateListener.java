/*
 * Drag handler that reveals the owner panel's outer right side for certain event kinds; drop and
 * attach do nothing.
 */
package app.ui;

class ToolStateListener implements ActionHandler2 {
	private final SplitLayoutPanel owner;

	public void onDrop(CompositeStore context, TimeConstants event) {
	}

	public void onDrag(CompositeStore context, TimeConstants event) {
		int kind = event.getKind();
		// only event kinds 3 and 4 reveal the outer right panel
		if (kind == 4 || kind == 3) {
			// The shown state is checked first, so the setter runs only on a change.
			if (!owner.isOuterRightShown()) {
				owner.setOuterRightVisible(true);
			}
		}
	}

	public void onAttach(CompositeStore context) {
	}

	ToolStateListener(SplitLayoutPanel owner) {
		this.owner = owner;
	}
}
