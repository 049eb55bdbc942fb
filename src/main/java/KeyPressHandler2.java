/*
 * Passes each key-press event to the owning BaseTree's handleKeyPress; other key events are
 * ignored.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyPressHandler2 extends KeyAdapter {
	KeyPressHandler2(BaseTree tree) {
		owner = tree;
	}

	public void keyPressed(KeyEvent keyevent) {
		this.owner.handleKeyPress(keyevent);
	}

	private final BaseTree owner;
}
