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
		// The cancel result 2 is set before the dialog closes.
		settings.setSpacing(2);
		settings.isSelectedState();
	}
}
