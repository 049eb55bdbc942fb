/*
 * Enables the XMI path label, field and browse button only while the XMI radio is selected. On
 * every state change, whichever button is selected, it sets the description to the XMI text.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OptionToggleListener3 implements ChangeListener
{
	private final ImportSourcePanel owner;

	public void stateChanged( ChangeEvent e )
	{
		boolean isXmi = owner.xmiRadio.isSelected();

		owner.xmiPathLabel.setEnabled( isXmi );
		owner.xmiPathField.setEnabled( isXmi );
		owner.browseXmiButton.setEnabled( isXmi );
		owner.descriptionArea.setText( ImportSourcePanel.XMI_DESCRIPTION );
	}

	OptionToggleListener3( ImportSourcePanel owner )
	{
		this.owner = owner;
	}
}
