/*
 * Change listener that calls updateTabs on its tabbed pane for every change event, whatever its
 * source.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ChangeStateListener
	implements ChangeListener
{
	private final DiagramTabbedPane pane;

	ChangeStateListener(DiagramTabbedPane pane)
	{
		super();
		this.pane=pane;
	}

	public void stateChanged(ChangeEvent e) {
		pane.updateTabs();
	}
}
