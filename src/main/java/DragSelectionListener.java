/*
 * Turns mouse positions over a grid into a row and column count. It shows each count live on the
 * owning menu item's slider and value panel. When the button is released, it commits the last
 * counts to the menu item. Moving and dragging both update the preview, but only dragging also
 * resizes the popup.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class DragSelectionListener
		implements MouseListener, MouseMotionListener {
	private final SliderMenuItem2 view;
	/**
	 * Last computed counts. They are kept so that mouseReleased can commit what the user last saw.
	 */
	int lastColumn;
	int lastRow;

	public void mouseClicked(MouseEvent event) {
	}

	public void mouseDragged(MouseEvent event) {
		dragTo(event.getPoint().x, event.getPoint().y);
		view.updatePopupSize();
	}

	public void mouseExited(MouseEvent event) {
	}

	/**
	 * Converts pixel x and y into a column count l and a row count k by ceiling division by the
	 * cell size. For example, with 20x16 cells the point (45, 32) gives k = 2 and l = 3. A
	 * negative coordinate is replaced by 1, which counts as one cell. The counts are then raised
	 * to the minimums. They are capped at the maximums unless a maximum is -1, which means no
	 * upper limit.
	 */
	private void dragTo(int i, int j) {
		if (i < 0) {
			i = 1;
		}
		if (j < 0) {
			j = 1;
		}
		int k = j / view.baseSize.height;
		if (j % view.baseSize.height != 0) {
			k++;
		}
		int l = i / view.baseSize.width;
		if (i % view.baseSize.width != 0) {
			l++;
		}
		if (l < view.minValue2) {
			l = view.minValue2;
		}
		if (k < view.minValue1) {
			k = view.minValue1;
		}
		if (view.maxValue2 != -1 && l > view.maxValue2) {
			l = view.maxValue2;
		}
		if (view.maxValue1 != -1 && k > view.maxValue1) {
			k = view.maxValue1;
		}
		view.slider.revealCells(k, l);
		view.valuePanel.setPosition(k, l);
		lastColumn = l;
		lastRow = k;
	}

	/**
	 * The last counts start at the minimums, so a release with no motion commits the minimum size.
	 */
	protected DragSelectionListener(SliderMenuItem2 menuItem) {
		view = menuItem;
		lastColumn = view.minValue2;
		lastRow = view.minValue1;
	}

	public void mouseMoved(MouseEvent event) {
		dragTo(event.getPoint().x, event.getPoint().y);
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
		view.setValues(lastRow, lastColumn);
	}
}
