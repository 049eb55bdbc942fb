/*
 * Casts the event source to JRadioButton, so it must be registered only on radio buttons. It
 * reacts only when the source becomes selected, asking the panel to recompute enabled states.
 */
package app.ui;

import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RadioSelectionListener implements ChangeListener
{
	private final ShapeCreationPanel owner;

	public void stateChanged( ChangeEvent e )
	{
		JRadioButton radio = (JRadioButton) e.getSource();

		if ( radio.isSelected() )
		{
			owner.updateEnabledStates();
		}
	}

	RadioSelectionListener( ShapeCreationPanel owner )
	{
		this.owner = owner;
	}
}
