package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeSwitchListener2 implements ActionListener
{
	private final UserPreferencePanel settings;

	ModeSwitchListener2(final UserPreferencePanel settings)
	{
		this.settings = settings;
	}

	public void actionPerformed(ActionEvent ev)
	{
		// The page is set before refresh so the refresh shows page 2.
		settings.setPage(2);
		settings.refresh();
	}
}
