/*
 * Shared Swing keystrokes for Enter and Escape without modifiers, plus two small integer
 * constants.
 */
package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public interface KeyConstants {
	
	KeyStroke ENTER_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
	
	int TWO_VALUE = 2;
	
	int ZERO_VALUE = 0;
	
	KeyStroke ESCAPE_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
	
}
