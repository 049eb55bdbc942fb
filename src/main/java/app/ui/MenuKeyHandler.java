/*
 * Matches typed keys against a configured accelerator table and reports each match to a selection
 * target. The constructor registers a KeyEventForwarder for all AWT key events. The request and
 * synchronize methods only log a message and return false.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.MenuSelectionManager;

public class MenuKeyHandler implements KeyboardHandler {

	private String label;
	private int[] accelerators;
	private DiagramViewManager selectionTarget;
	private MainController vpumlComm;
	KeyListener keyListener;

	private void handleKey(KeyEvent ktQuit) {
		// Nothing happens until both setSelectionTarget and setKeys have been called.
		if (selectionTarget != null && accelerators != null) {
			char charCode = ktQuit.getKeyChar();
			int keyCode = 0;
			// Keys other than letters and digits leave a base code of 0, so only the modifier bits
			// remain.
			if (Character.isLetterOrDigit(charCode)) {
				keyCode = Character.toUpperCase(charCode);
			}
			// modifier flags combined with the key code
			if (ktQuit.isAltDown()) {
				keyCode |= 0x400;
			}
			if (ktQuit.isControlDown()) {
				keyCode |= 0x200;
			}
			if (ktQuit.isShiftDown()) {
				keyCode |= 0x100;
			}
			// Example: Ctrl+s gives 'S' (83) | 0x200 = 595. Each table entry equal to that code
			// triggers one notification, so a duplicated entry notifies more than once.
			for (int i = accelerators.length - 1; i >= 0; i--) {
				if (accelerators[i] == keyCode) {
					selectionTarget.notifyListenKey(keyCode);
				}
			}
		}
	}

	public boolean requestSelect() {
		Log.logLine("requestSelectInVPUML() not yet implemented! ");
		return false;
	}

	public void clear() {
		MenuSelectionManager.defaultManager().clearSelectedPath();
	}

	public void setSelectionTarget(DiagramViewManager model) {
		selectionTarget = model;
	}

	public MenuKeyHandler(MainController comm) {
		vpumlComm = comm;
		Toolkit.getDefaultToolkit().addAWTEventListener(new KeyEventForwarder(this), AWTEvent.KEY_EVENT_MASK);
	}

	public void addKeyListener(KeyListener lis) {
		keyListener = lis;
	}

	public void setKeys(int[] keys) {
		accelerators = keys;
	}

	public boolean requestUpdate() {
		Log.logLine("requestUpdateVPUMLModel() not yet implemented! ");
		return false;
	}

	public boolean synchronize() {
		Log.logLine("requestSynchronize() not yet implemented! ");
		return false;
	}
}
