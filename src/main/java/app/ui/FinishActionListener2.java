/*
 * Action listener that, for every event, calls setSpacing(2) and then isSelectedState() on the
 * AdvanceOptionsPanel given to its constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FinishActionListener2 implements ActionListener
{
	private final AdvanceOptionsPanel owner;
    /**
     * Closes the owner with the cancel result 2.
     */
    public void actionPerformed(ActionEvent e)
	{
		owner.setSpacing(2);
		owner.isSelectedState();
	}
	FinishActionListener2( AdvanceOptionsPanel owner)
	{
		this.owner = owner;
	}	
}
