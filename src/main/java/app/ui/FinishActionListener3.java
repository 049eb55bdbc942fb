/*
 * Calls addMethod on the ModelToolBar given at construction each time an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FinishActionListener3 implements ActionListener {
	private final ModelToolBar target;

	FinishActionListener3(ModelToolBar modelcompartmenttool) {
		target = modelcompartmenttool;
	}

	public void actionPerformed(ActionEvent actionevent) {
		target.addMethod();
	}
}
