/*
 * Forwards every toolbar action event to the diagram manager of the owner's frame, calling its
 * zoomIn method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener20 implements ActionListener
{
	private final AlignmentToolBar owner;
	public void actionPerformed(ActionEvent ev)
	{
		// Same Width.
		owner.getFrame().getDiagramManager().zoomIn();
	}
	ToolbarActionListener20(AlignmentToolBar owner)
	{
		this.owner = owner;
	}
}
