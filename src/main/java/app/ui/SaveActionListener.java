package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that opens the selected item of the specification panel
 */
class SaveActionListener implements ActionListener
{
	public void actionPerformed(ActionEvent event)
	{
		// Any action opens the panel's current selection; the event is not read.
		owner.openSelected();
	}

	private final SpecificationPanel3 owner;

	SaveActionListener(SpecificationPanel3 owner)
	{
		this.owner = owner;
	}
}
