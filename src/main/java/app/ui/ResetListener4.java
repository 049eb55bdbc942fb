/*
 * Resets the owning dialog's perspective view on every action, reading the dialog's
 * perspectiveView field directly.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener4 implements ActionListener
{
	
	public void actionPerformed(ActionEvent ae)
	{
		owner.perspectiveView.reset();		
		
	}
	ResetListener4(LayoutPerspectiveDialog _owner)
	{
		owner = _owner;
	}
	private final LayoutPerspectiveDialog owner;
	
}
