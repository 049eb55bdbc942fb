package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * On Ctrl+T, traces the last traced item again. 
 */
class AgainShortcutListener extends KeyAdapter
{
	public void keyReleased(KeyEvent e)
	{
		// Extra modifiers held along with Ctrl still trigger the retrace.
		if ((e.isControlDown()) && (e.getKeyCode() == KeyEvent.VK_T))
		{
			CodeModelDebug.trace(CodeModelDebug.lastTraced, "again");
		}
	}
}
