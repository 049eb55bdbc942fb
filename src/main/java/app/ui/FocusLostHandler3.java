/*
 * Commits the owning gradient panel's transparency field whenever the component it listens to
 * loses focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostHandler3 extends FocusAdapter
{
	private final GradientFillPanel owner;


	public void focusLost(FocusEvent focusevent)
	{
		owner.commitTransparencyField();
	}

	FocusLostHandler3(GradientFillPanel gradientfillpanel)
	{
		owner = gradientfillpanel;
	}
}
