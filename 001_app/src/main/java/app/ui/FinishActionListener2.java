package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FinishActionListener2 implements ActionListener
{
	private final AdvanceOptionsPanel owner;
    /**
     * Sets mode 2 on the owner before resetting it.
     */
    public void actionPerformed(ActionEvent e)
	{
		owner.setMode(2);
		owner.reset();
	}
	FinishActionListener2( AdvanceOptionsPanel owner)
	{
		this.owner = owner;
	}	
}
