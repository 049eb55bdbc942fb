package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxListener implements ActionListener
{
	/**
	 * Passes the item's new selected state to the owner's internal transition compartment setting.
	 */
	public void actionPerformed(ActionEvent e)
	{
		boolean newState = item.isSelected();
    owner.setInternalTransitionVisible(newState);
	}
  CheckBoxListener(PresentationOptionsMenu owner,CheckMenuItem item)
  {
  	this.owner=owner;
    this.item=item;
  }
  private final PresentationOptionsMenu owner;  
  private final CheckMenuItem item;
}
