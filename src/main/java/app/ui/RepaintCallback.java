package app.ui;

class RepaintCallback implements Callback2 {
	private final ArrowHeadCustomizer owner;

	/**
	 * Repaints both the table and the preview on each call.
	 */
	public void call() {
		owner.table.repaint();
		owner.preview.repaint();
	}

	RepaintCallback(ArrowHeadCustomizer owner) {
		super();
		this.owner = owner;
	}
}
