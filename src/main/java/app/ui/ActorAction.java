/*
 * Swing action shown with the name Actor and the actor icon; performing it only prints a console
 * line and changes nothing else.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ActorAction extends AbstractAction
{
	private final MainFrame4 owner;

	public ActorAction(MainFrame4 owner)
	{
		this.owner = owner;
		super.putValue(AbstractAction.NAME, "Actor");
		super.putValue(AbstractAction.SMALL_ICON, UseCaseIcons.ACTOR_ICON);
	}

	public void actionPerformed(ActionEvent event)
	{
		System.out.println("Action Actor");
		
		
	}
}
