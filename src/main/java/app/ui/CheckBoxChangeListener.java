/*
 * Whenever the residents check box's change state fires, the dialog's level options are enabled or
 * disabled to match its selection.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CheckBoxChangeListener implements ChangeListener
{
	private final FormDiagramDialog owner;

	public void stateChanged(ChangeEvent changeEvent)
	{
	     owner.setLevelOptionsEnabled(owner.residentsCheck.isSelected()); 
	}

	/**
	 * @param frame
	 */
	CheckBoxChangeListener(FormDiagramDialog frame)
	{
		owner=frame;
	}
}
