/*
 * On any action, calls distributeVertically on the diagram held by the target menu and ignores the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener18 implements ActionListener
{
	private final DiagramMenuBase target;

	public void actionPerformed(ActionEvent e)
	{
		target.diagram.distributeVertically();
	}

	ResetActionListener18(DiagramMenuBase target)
	{
		this.target = target;
	}
}
