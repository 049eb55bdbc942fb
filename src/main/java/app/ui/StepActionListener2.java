/*
 * Each time an action fires, asks the toolbar to restore its selection; the event itself is
 * ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener2 implements ActionListener {

    private final DiagramToolbar toolbar;

	public void actionPerformed(ActionEvent ev) {
        toolbar.restoreSelection();
	}

    StepActionListener2(DiagramToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
