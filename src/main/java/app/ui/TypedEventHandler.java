package app.ui;

/**
 * <p>Adds a cell to the column header bar when a diagram shape is connected.</p>
 */
class TypedEventHandler extends EmptyStateListener {
	/**
	 * <p>Adds the connected element to the header bar if it is a diagram shape.</p>
	 */
	public void onConnected(final DiagramCanvas6 canvas, final DiagramElement3 element) {
		// Only DiagramShape parts get a header cell; other connected parts are ignored.
		if (element instanceof DiagramShape) {
			final DiagramShape shape = (DiagramShape ) element;
			headerBar.addCell(shape);
		}
	}
	TypedEventHandler(final ColumnHeaderBar header) {
		headerBar = header;
	}
	private final ColumnHeaderBar headerBar;
}
