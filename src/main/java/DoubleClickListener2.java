/*
 * Calls showPopup on the colour selector panel for a double or higher click, only while its
 * swatchVisible flag is set.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener2 extends MouseAdapter {
	private final ColorSelectorPanel owner;
	public void mouseClicked(MouseEvent e) {
		if (owner.swatchVisible && e.getClickCount() > 1) 
			owner.showPopup();
	}
	DoubleClickListener2(ColorSelectorPanel owner) {
		this.owner = owner;
	}
}
