/*
 * Base for panels that stack their children as full-width rows and register with a service locator
 * as both a row handler and a vertical scrollable. Subclasses supply four row hooks, each in plain
 * and r_-prefixed form, plus an r_-prefixed scroll hook.
 */
package app.ui;

public abstract class RowLayoutPanel extends ComponentPanel implements DiagramCallback, RowLayoutCallback, VerticalScrollable {
	private int rowHeight;
	private int editableHeight;
	private int topPadding;
	private int leftPadding;

	public abstract void r_setRowLocation(int row, int x, int y);

	public abstract void r_setRowLocationEnd(int row);

	public abstract void r_setMoveRowIndex(int from, int to);

	public abstract void r_setRowEditableHeight(int row, int height);

	public void accept(ServiceLocator2 locator) {
		locator.addRow(this);
		locator.addVerticalScrollable(this);
	}

	public void call(ServiceLocator2 locator) {
		accept(locator);
	}

	public abstract void setMoveRowIndex(int from, int to);

	public abstract void setRowLocation(int row, int x, int y);

	public abstract void setRowLocationEnd(int row);

	public RowLayoutPanel(EditableTable table) {
		super(table);
	}

	public abstract void setRowEditableHeight(int row, int height);

	public abstract void r_setVerticalScrollValue(int value);

	public RowLayoutPanel() {
	}

	// stacks the rows vertically at full width and resizes the panel to fit them
	public void layoutChildren() {
		int top = 0;
		int index = 0;
		// Children of heights 20, 30 and 10 in a 200-wide panel land at y 0, 20 and 50 at width
		// 200, and the panel becomes 200 by 60; with no children its height becomes 0.
		while (index < this.getChildCount()) {
			this.getChild(index).setLocation(0, top);
			this.getChild(index).setSize(this.getWidth(), this.getChild(index).getHeight());
			top += this.getChild(index).getHeight();
			++index;
		}
		this.setSize(this.getWidth(), top);
	}
}
