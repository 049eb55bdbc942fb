/*
 * Action listener that closes the owning preview dialog's controller on every action event.
 */
package app.ui;

class ActionHandler4 implements java.awt.event.ActionListener
{
	public void actionPerformed( java.awt.event.ActionEvent e )
	{
		this.owner.controller.close();
	}

	ActionHandler4( PdfPreviewDialog owner )
	{
		this.owner = owner;
	}
	private final PdfPreviewDialog owner;
}
