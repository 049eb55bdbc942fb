/*
 * A popup menu for a UseCaseRankPanel with two row-height items, each wired to a forwarding
 * listener. The selected-row item is enabled only if the table had a selection when the menu was
 * built.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class FitRowHeightMenu extends JPopupMenu
{
	UseCaseRankPanel table;
		
	public FitRowHeightMenu(UseCaseRankPanel table)
	{
		this.table = table;
		boolean hasSelection = table.hasSelection();
		JMenuItem item = new JMenuItem("Fit Selected Row Height");
		item.addActionListener(new ForwardingActionListener38(this));
		this.add(item);
		item.setEnabled(hasSelection);
		item = new JMenuItem("Fit All Rows Height");
		item.addActionListener(new ActionForwarder10(this));
		this.add(item);
	}
}
