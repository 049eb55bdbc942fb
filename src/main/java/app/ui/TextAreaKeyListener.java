/*
 * A key adapter with no state of its own, reading DebugConsole's static model on each release.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Ctrl+T in a dump tab of the code-model debug console dumps the last shown model again into a new
 * tab (as AgainShortcutListener does for CodeModelDebug's trace tabs).
 */
class TextAreaKeyListener extends KeyAdapter
{
	public void keyReleased(KeyEvent e)
	{
		if ((e.isControlDown()) && (e.getKeyCode() == KeyEvent.VK_T))
		{
			// Passes currentModel as it stands at the moment the key is released, with "again" as
			// the second argument.
			DebugConsole.showModel(DebugConsole.currentModel, "again");
		}
	}
}
