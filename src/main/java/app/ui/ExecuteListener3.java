/*
 * Closes the diagram manager of the owning toolbar's frame on each action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteListener3 implements ActionListener {
	private final AlignmentToolBar owner;

	public void actionPerformed(ActionEvent ev) {
            owner.getFrame().getDiagramManager().close();
	}

    ExecuteListener3(AlignmentToolBar pThis) {
        owner = pThis;
    }
}
