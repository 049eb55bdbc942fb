/*
 * JTable whose tooltip at each mouse position is the id the options panel reports for that point.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JTable;

class ToolTipTable extends JTable
{
	private final OptionsPanel helper;
	public String getToolTipText(MouseEvent e)
	{
		return helper.getIdAtPoint(e);
	}
	ToolTipTable(OptionsPanel helper)
	{
		this.helper = helper;
	}
}
