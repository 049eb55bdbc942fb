/*
 * Forwards every action event to the LogPanel given at construction, asking it to remove its
 * selection.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * removes selected action caller
 */

class ActionForwardListener implements java.awt.event.ActionListener{
	private final LogPanel target;

	public void actionPerformed(ActionEvent t0)
	{
		target.removeSelected();
	}

	ActionForwardListener(LogPanel t0){
		super();
		target = t0;
	}
}
