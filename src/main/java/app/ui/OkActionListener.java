/*
 * Forwards every action event to the owning specification dialog's showSpecificationHelp, ignoring
 * the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkActionListener implements ActionListener
{
	public void actionPerformed(ActionEvent e)
	{
		owner.showSpecificationHelp();
	}   
  OkActionListener(DiagramSpecificationDialog owner)
  {
  	this.owner=owner;
  }
  private final DiagramSpecificationDialog owner;
}
