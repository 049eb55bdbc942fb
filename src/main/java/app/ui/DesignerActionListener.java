package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DesignerActionListener implements ActionListener
{
	private final AlignPopupMenu owner;

	/**
	 * To Top: aligns the selection of the owner area's diagram to the top (cancelTool); the event is not read.
	 */
	public void actionPerformed(ActionEvent e)
	{
		owner.area.getDiagram().cancelTool();
	}
	
	DesignerActionListener(AlignPopupMenu outer)
	{
		this.owner = outer;
	}
}
