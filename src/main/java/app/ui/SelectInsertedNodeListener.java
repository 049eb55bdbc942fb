/*
 * Reacts to tree insertions only when the parent node has exactly one child after the insert. In
 * that case it expands the tree from the parent, selects every inserted child and scrolls the
 * first one into view. Change, removal and structure events are ignored.
 */
package app.ui;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

class SelectInsertedNodeListener
	implements TreeModelListener
{
	private final ExpandableTree owner;

	public void treeNodesChanged(TreeModelEvent e) {}

	public void treeNodesInserted(TreeModelEvent treemodelevent)
	{
		TreePath treepath = treemodelevent.getTreePath();
		Object node = treepath.getLastPathComponent();
		// A child count of 1 means the parent now has exactly one child. Insertions under a parent
		// with more children leave the expansion and selection unchanged.
		if((node instanceof TreeNode) && ((TreeNode)node).getChildCount() == 1)
		{
			owner.expandAll(treemodelevent.getTreePath());
			Object aobj[] = treemodelevent.getChildren();
			// Builds one path per inserted child by adding it to the parent path, so for two
			// children the whole new pair becomes the selection.
			TreePath atreepath[] = new TreePath[aobj.length];
			for(int i = 0; i < aobj.length; i++)
				atreepath[i] = treepath.pathByAddingChild(aobj[i]);

			owner.setSelectionPaths(atreepath);
			owner.scrollPathToVisible(atreepath[0]);
		}
	}

	public void treeNodesRemoved(TreeModelEvent e) {}

	public void treeStructureChanged(TreeModelEvent e) {}

	SelectInsertedNodeListener(ExpandableTree expandabletree)
	{
		owner = expandabletree;
	}
}
