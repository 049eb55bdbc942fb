package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Watches the action performed to finish the inplace editing
 */
class ActionTargetListener implements ActionListener 
{
	private final ZoomEditorFrame owner;

	/**
	 * Any action from the source ends the in-place edit through the owner.
	 */
	public void  actionPerformed(ActionEvent e) 
	{
		owner.stopEdit();
	}
	ActionTargetListener(ZoomEditorFrame owner)
	{
		super();
		this.owner = owner;
	}
}
