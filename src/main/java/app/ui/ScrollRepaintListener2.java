package app.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Adjustment listener that refreshes the cells of the column header bar.
 */
class ScrollRepaintListener2 implements AdjustmentListener {
	private final ColumnHeaderBar owner;

	/**
	 * Refreshes on every change, including while the scrollbar is still being dragged.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		owner.refreshCells();
	}

	ScrollRepaintListener2(ColumnHeaderBar columnTitles) {
		owner = columnTitles;
	}
}
