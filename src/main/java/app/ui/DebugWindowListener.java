/*
 * Clears the static DebugConsole.debugFrame reference once its window has been closed.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The debug console frame is disposed on close; forgetting it lets the next initWindow build a new
 * one.
 */
class DebugWindowListener extends WindowAdapter
{
	public void windowClosed(WindowEvent e)
	{
		DebugConsole.debugFrame = null;
	}
}
