/*
 * Splits mouse handling for the table: presses go to dispatchMouse and releases go to
 * handleMouseEvent. Other mouse events fall to MouseAdapter's empty defaults.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressReleaseMouseAdapter extends MouseAdapter {
	  private final AutoRowHeightTable target;

	   public void mousePressed(MouseEvent m) {
	      this.target.dispatchMouse(m);
	   }
	   public void mouseReleased(MouseEvent m) {
	      this.target.handleMouseEvent(m);
	   }
	PressReleaseMouseAdapter(AutoRowHeightTable target) {
		super();
		this.target = target;
	}
}
