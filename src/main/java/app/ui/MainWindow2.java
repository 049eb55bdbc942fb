/*
 * Frame whose content pane holds a single FreehandCanvas.
 */
package app.ui;

import javax.swing.JFrame;

public class MainWindow2 extends JFrame {
	public MainWindow2() {
		getContentPane().add(new FreehandCanvas());
	}

	
}
