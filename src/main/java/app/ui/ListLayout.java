package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks children top to bottom at the left inset. Each child gets its preferred width and a fixed
 * 20-pixel height, with gap pixels between rows.
 */
public class ListLayout implements LayoutManager {

	public static final int ITEM_HEIGHT = 20;

	private int gap = 2;

	private Dimension itemSize = new Dimension(120, ITEM_HEIGHT);

	/**
	 * Gets the preferredLayoutSize attribute of the ListLayout object
	 * 
	 * @param container
	 * @return The preferredLayoutSize value
	 */
	@Override
	public Dimension preferredLayoutSize(Container container) {
		Dimension result;

		// The sizes are read under the AWT tree lock, so the child list cannot change while it is
		// counted.
		synchronized (container.getTreeLock()) {
			int width = 0;
			int height = 0;
			Insets insets = container.getInsets();
			int count = container.getComponentCount();
			for (int i = 0; i < count; i++) {
				// The gap goes only between items. For example, 3 items with gap 2 give 3*20 + 2*2
				// = 64, plus the top and bottom insets.
				if (i != 0) {
					height += gap;
				}
				height += ITEM_HEIGHT;
				width = Math.max(width, container.getComponent(i)
						.getPreferredSize().width);
			}
			// With no children, the size is the insets alone.
			width += insets.left + insets.right;
			height += insets.top + insets.bottom;
			result = new Dimension(width, height);
		}
		return result;
	}

	/**
	 * Gets the gap attribute of the ListLayout object
	 * 
	 * @return The gap value
	 */
	public int getGap() {
		return gap;
	}

	/**
	 * Sets the gap attribute of the ListLayout object
	 * 
	 * @param gap
	 *            The new gap value
	 */
	public void setGap(int gap) {
		this.gap = gap;
	}

	@Override
	public void layoutContainer(Container container) {
		synchronized (container.getTreeLock()) {
			Insets insets = container.getInsets();
			int x = insets.left;
			int y = insets.top;
			int count = container.getComponentCount();
			for (int i = 0; i < count; i++) {
				if (i != 0) {
					y += gap;
				}
				Dimension pf = container.getComponent(i).getPreferredSize();
				container.getComponent(i).setBounds(x, y, pf.width, ITEM_HEIGHT);
				// Advances by itemSize.height, which is 20 like ITEM_HEIGHT, so laid-out rows
				// match the computed size.
				y += itemSize.height;
			}
		}
	}

	/**
	 * Constructor for the ListLayout object
	 */
	public ListLayout() {
		// The default gap is 1 here; the field's initial 2 is overwritten.
		this(1);
	}

	/**
	 * No per-component state is kept; the layout reads the container's children each time.
	 */
	@Override
	public void removeLayoutComponent(Component component) {
	}

	
	/**
	 * This method computes the minimum size required
	 */
	@Override
	public Dimension minimumLayoutSize(Container container) {
		Dimension result;

		synchronized (container.getTreeLock()) {
			int width = 0;
			int height = 0;
			Insets insets = container.getInsets();
			int count = container.getComponentCount();
			for (int i = 0; i < count; i++) {
				if (i != 0) {
					height += gap;
				}
				// Uses the same per-item height as preferredLayoutSize, so the minimum size equals
				// the preferred size.
				height += itemSize.height;
				width = Math.max(width, container.getComponent(i)
						.getPreferredSize().width);
			}
			width += insets.left + insets.right;
			height += insets.top + insets.bottom;
			result = new Dimension(width, height);
		}
		return result;
	}

	/**
	 * Constructor for the ListLayout object
	 * 
	 * @param gap
	 */
	public ListLayout(int gap) {
		this.gap = gap;
	}

	@Override
	public void addLayoutComponent(String string, Component component) {
	}

	public static final String LIST_VIEW_TITLE = "List view";
}
