/*
 * On any action, sets the owning ViewMenu's viewSettings index to 1; nothing else happens.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener implements ActionListener
{
	private final ViewMenu owner;

	public void actionPerformed(ActionEvent ae)
	{
		owner.viewSettings.setIndex(1);	
	}

	PanelActionListener(ViewMenu panel)
	{
		owner = panel;
	}


}
