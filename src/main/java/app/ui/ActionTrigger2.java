/*
 * Action listener that, when fired, asks the owning diagram toolbar's model to open a class
 * diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTrigger2 implements ActionListener {

    public void actionPerformed(ActionEvent e2) {
        

        // Does nothing while the toolbar has no model.
        if (owner.model != null) {

            owner.model.openClassDiagram();

        }
    }

    ActionTrigger2(DiagramToolbar diagramtoolbar)
    { owner = diagramtoolbar; }

	/**
	 * Set once by the constructor; the model field is read again on every event.
	 */
	private final DiagramToolbar owner;
}
