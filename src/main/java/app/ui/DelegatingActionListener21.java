/*
 * Clears every selection in the given ParameterEditorPanel on each action event, ignoring the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener21 implements ActionListener {

	private final ParameterEditorPanel delegate;

	DelegatingActionListener21(ParameterEditorPanel delegate) {
		this.delegate = delegate;
	}

	public void actionPerformed(ActionEvent e) {
		delegate.removeAllSelection();
	}
}
