/*
 * On the first resize after the owner sets ready, centres the split pane divider and clears ready,
 * so later resizes leave the divider alone until ready is set again.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class SplitPaneResizeListener extends ComponentAdapter {

	SplitPaneResizeListener (StereotypePanel panel) {
		owner = panel;
	}

	public void componentResized (ComponentEvent componentevent) {
		if (owner.ready) {
			owner.splitPane.setDividerLocation(.5);
			owner.ready = false;
		}
	}

	private final StereotypePanel owner;
}
