package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener26 implements ActionListener
{
	private final TreeContextMenu owner;
    /**
     * Behaves like a double-click on the owner's selectedPath.
     */
    public void actionPerformed(ActionEvent e)
	{
		owner.tree.onDoubleClick(owner.selectedPath);
	}
	
	RefreshActionListener26(TreeContextMenu owner)
	{
		this.owner = owner;
	}	
}
