/*
 * Action listener that collapses a tree path in the TreeContextMenu it is built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener26 implements ActionListener
{
	private final TreeContextMenu owner;
    /**
     * Collapses the owner's selectedPath.
     */
    public void actionPerformed(ActionEvent e)
	{
		// selectedPath is read when the event fires, so the path the menu holds at that moment is
		// collapsed.
		owner.tree.collapsePath(owner.selectedPath);
	}
	
	RefreshActionListener26(TreeContextMenu owner)
	{
		this.owner = owner;
	}	
}
