/*
 * Action listener holding one UserPreferencePanel. Each event calls setSpacing with 0 first and
 * isSelectedState second, the order the class comment relies on.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The OK button of UserPreferencePanel, twin of its cancel listener ModeSwitchListener2: the
 * result 0 (OK) is set before the dialog closes.
 */
class SelectTypeListener implements ActionListener
{
	private final UserPreferencePanel settings;

	SelectTypeListener(final UserPreferencePanel settings)
	{
		this.settings = settings;
	}

	public void actionPerformed(ActionEvent ev)
	{
		settings.setSpacing(0);
		settings.isSelectedState();
	}
}
