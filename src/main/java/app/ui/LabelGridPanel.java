package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

public abstract class LabelGridPanel
	extends GridLayoutPanel
	implements EventReceiver {
	public void attach(ServiceLocator2 service) {
		super.attach(service);
		service.addLinkListener(this);
	}

	public void insertItem(int row, DelegatingNodeList cells, int selected) {
		Component label = new JLabel();
		// The width comes from selected, and the height stays the new label's current height.
		label.setSize(selected, label.getHeight());
		addComponent(1, row, label);
		add(label);
	}

	public LabelGridPanel(
		GridController relatedComponent,
		ComponentPainter componentSplitter) {
		super(relatedComponent, componentSplitter);
	}

	/**
	 * Stacks the components of group 0 vertically and lines up those of
	 * group 1 horizontally, then sizes the panel to fit both.
	 */
	protected void relayout() {
		int w = getWidth();
		int idx = 0;
		int i;
		i = 0;
		int pos = 0;
		// Group 0 is stacked top to bottom at full panel width, with pos as the running y. For
		// example, heights 20 and 30 give y 0 and 20 and a total of 50.
		for (int n = componentCount(idx); i < n; i++) {
			Component c = getComponentAt(idx, i);
			c.setLocation(0, pos);
			getComponentAt(idx, i).setSize(
				getWidth(),
				getComponentAt(idx, i).getHeight());
			pos += getComponentAt(idx, i).getHeight();
		}
		int height = pos;
		idx = 1;
		i = 0;
		pos = 0;
		// Group 1 is placed left to right at full panel height, with pos as the running x.
		for (int n = componentCount(idx); i < n; i++) {
			Component c = getComponentAt(idx, i);
			c.setLocation(pos, 0);
			getComponentAt(idx, i).setSize(
				getComponentAt(idx, i).getWidth(),
				getHeight());
			pos += getComponentAt(idx, i).getWidth();
		}
		// The width is the sum of group 1 widths and the height is the sum of group 0 heights.
		setSize(pos, height);
	}

	public void removeItem(int row, DelegatingNodeList cells, int selected) {
	}
	public void moveItem(int oldRow, DelegatingNodeList cells, int newRow) {
		Component label = new JLabel();
		label.setSize(newRow, label.getHeight());
		// Inserted one row after oldRow in group 1.
		addComponent(1, oldRow + 1, label);
		add(label);
	}

	public void noteStart(int row) {
		// The label is removed from both the Swing container and group 1.
		remove(getComponentAt(1, row));
		removeComponentAt(1, row);
	}

	public void noteEnd(int row) {
	}

	public void noteNamed(int row, String terminal) {
	}

	public void renameItem(int row, String text) {
	}

	public void updateItem(int row, DelegatingNodeList cells, int selected) {
	}
}
