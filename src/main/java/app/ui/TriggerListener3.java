/*
 * Action listener that tells its results panel to select a diagram element.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener3 implements ActionListener {
	private final ResultsPanel owner;

	public void actionPerformed(ActionEvent evt) {
		owner.selectDiagramElement();
	}

	TriggerListener3(ResultsPanel owner) {
		this.owner = owner;
	}
}
