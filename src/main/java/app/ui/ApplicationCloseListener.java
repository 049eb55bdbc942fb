/*
 * On a window-closing event, empties the shared StereotypeRegistry singleton and then ends the JVM
 * with exit status 0.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ApplicationCloseListener extends WindowAdapter {
	private final StereotypeFrame app;

	public void windowClosing(WindowEvent event) {
		StereotypeRegistry.getInstance().clear();
		System.exit(0);
	}

	ApplicationCloseListener(StereotypeFrame app2) {
		this.app = app2;
	}
}
