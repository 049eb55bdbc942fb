/*
 * Closes the diagramView field of the owning DiagramView3 each time an action fires, ignoring the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener50 implements ActionListener
{
	private final DiagramView3 owner;

	RefreshActionListener50(DiagramView3 owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.diagramView.close();
	}
}
