/*
 * Forwards mouse clicks, presses and releases to the matching onClick, onPress and onRelease
 * handlers of the tree it was built with.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonMouseAdapter extends MouseAdapter {
	
	private final BaseTree owner;
	
	ButtonMouseAdapter(BaseTree owner) {
		this.owner = owner;
	}
	
	public void mouseClicked( MouseEvent fh ) {
		owner.onClick( fh );
	}

	public void mousePressed( MouseEvent fh ) {
		owner.onPress( fh );
	}

	public void mouseReleased( MouseEvent fh ) {
		owner.onRelease( fh );
	}
}
