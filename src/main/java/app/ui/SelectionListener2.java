/*
 * Refreshes the owning relationships panel's buttons on every selection change, including changes
 * that are still adjusting.
 */
package app.ui;

class SelectionListener2 implements javax.swing.event.ListSelectionListener
{
	public void valueChanged( javax.swing.event.ListSelectionEvent e )
	{
		this.owner.updateButtons();
	}

	SelectionListener2(RelationshipsPanel owner )
	{
		this.owner = owner;
	}
	private final RelationshipsPanel owner;
}
