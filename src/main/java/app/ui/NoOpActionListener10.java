/*
 * Action listener that does nothing when fired; it only keeps the toolbar given to its
 * constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener10 implements ActionListener {
	private final ViewToolBar editor;

	NoOpActionListener10(ViewToolBar editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent event) {
	}
}
