/*
 * Holds the GradientFillPanel given at construction and calls its addTheme on every action; the
 * event's source and command are not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Add to Themes..." button of the fill panel: adds the current settings as a theme.
 */
class ForwardingActionListener5 implements ActionListener
{
	private final GradientFillPanel owner;

	public void actionPerformed(ActionEvent event)
	{
		owner.addTheme();
	}

	ForwardingActionListener5(GradientFillPanel owner)
	{
		this.owner = owner;
	}
}
