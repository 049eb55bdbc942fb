/*
 * Each time it fires, asks the owning menu's diagram to distribute its shapes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener implements ActionListener
{
	public void actionPerformed(ActionEvent e)
	{
		owner.diagram.distributeShapes();
	}

	private final DiagramMenuBase owner;

	ViewActionListener(DiagramMenuBase owner)
	{
		this.owner = owner;
	}
}
