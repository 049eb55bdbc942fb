/*
 * Calls moveDown on the owning SequenceInputPopupMenu's context field each time an action fires,
 * ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener2 implements ActionListener
{
	private final SequenceInputPopupMenu owner;

	ViewActionListener2(SequenceInputPopupMenu owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.context.moveDown();
	}
}
