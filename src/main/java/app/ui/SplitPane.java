/*
 * A split pane that saves each new divider position as the default height in the UI options.
 */
package app.ui;

import javax.swing.JSplitPane;

class SplitPane extends JSplitPane {
	private final SplitLayoutPanel owner;

	public void setDividerLocation(int n) {
		super.setDividerLocation(n);
		// Positions within 5 pixels of either edge are applied but not saved; for example, with a
		// height of 400 only positions 6 to 394 are stored.
		if (n > 5 && n < getHeight() - 5)
			OptionsManager.getInstance().getUIOptions().setDefaultHeight(n);
	}

	SplitPane(SplitLayoutPanel owner, int n, boolean continuousLayout) {
		super(n, continuousLayout);
		this.owner = owner;
	}
}
