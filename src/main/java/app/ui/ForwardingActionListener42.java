/*
 * Forwards every action event unchanged to the panel's onToggleMessage, so the panel alone decides
 * what the event means; the panel is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener42 implements ActionListener
{
    @Override
	public void actionPerformed(ActionEvent e)
    {
    	this.target.onToggleMessage(e);
    }
    
    ForwardingActionListener42(ProgressDialogPanel target)
    {
    	this.target = target;
    }
    
    private final ProgressDialogPanel target;
}
