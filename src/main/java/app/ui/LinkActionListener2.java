package app.ui;

import java.awt.event.ActionListener;

/**
  * Applies the panel settings to the preferences when an action is performed
  */
class LinkActionListener2 implements ActionListener
{
	private final ConnectPointStylePanel owner;

	LinkActionListener2(ConnectPointStylePanel owner)
	{
		super();
		this.owner = owner;
	}

	/**
	 * Any action on the source writes the panel's current settings to the preferences.
	 */
	public void actionPerformed(java.awt.event.ActionEvent event)  	
	{
		owner.applyToPreferences();
	}
}
