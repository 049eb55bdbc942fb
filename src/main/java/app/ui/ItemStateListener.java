/*
 * Asks the GradientFillPanel to update its card visibility on every item state change, whether the
 * item was selected or deselected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateListener implements ItemListener
{
	private final GradientFillPanel owner;

	public void itemStateChanged(ItemEvent e)
	{
		owner.updateCardVisibility();
	}

	ItemStateListener(GradientFillPanel o)
	{
		owner = o;
	}
}
