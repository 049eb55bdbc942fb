/*
 * Action listener that cancels the owner's diagram whenever it fires, whatever the event carries.
 */
package app.ui;

class ButtonActionListener10 implements java.awt.event.ActionListener
{
	public void actionPerformed( java.awt.event.ActionEvent e )
	{
		this.owner.diagram.cancel();
	}

	ButtonActionListener10( DiagramMenuBase owner )
	{
		this.owner = owner;
	}
	private final DiagramMenuBase owner;
}
