package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enter in the transparency field commits its value, as losing the focus does.
 */
class TransparencyActionListener implements ActionListener
{
	private final GradientFillPanel owner;

	public void actionPerformed(ActionEvent event)
	{
		owner.commitTransparencyField();
	}

	TransparencyActionListener(GradientFillPanel owner)
	{
		this.owner = owner;
	}
}
