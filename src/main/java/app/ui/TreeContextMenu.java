/*
 * Context menu for a file tree whose items depend on the tree selection read at construction. With
 * a selected path it offers Open resource, plus Expand and Collapse when the selected node has
 * children. With no selection it offers Expand All and Collapse All. Each item gets its own
 * listener built with this menu.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TreeContextMenu extends AdjustingPopupMenu {
	TreePath selectedPath;
	LearningCenterFrame owner;
	FileTree tree;
	
	private void buildMenuItems() {
		// The selection is read once in the constructor, so later selection changes do not alter
		// an existing menu.
		if(selectedPath != null){
			JMenuItem item;
			item = new JMenuItem("Open resource", Icons5.OPEN_RESOURCE);
			item.addActionListener(new SelectPathListener(this));
			add(item);
			TreeNode node = (TreeNode) selectedPath.getLastPathComponent();
			if(node.getChildCount() > 0){
				addSeparator();
				item = new JMenuItem("Expand", Icons5.EXPAND);
				item.addActionListener(new PresenterActionListener(this));
				add(item);
				item = new JMenuItem("Collapse", Icons5.COLLAPSE);
				item.addActionListener(new RefreshActionListener26(this));
				add(item);
			}
		}else{
			JMenuItem item;
			item = new JMenuItem("Expand All", Icons5.EXPAND);
			item.addActionListener(new RefreshActionListener18(this));
			add(item);
			item = new JMenuItem("Collapse All", Icons5.COLLAPSE);
			item.addActionListener(new RefreshActionListener27(this));
			add(item);
		}
	}

	public TreeContextMenu(LearningCenterFrame owner, FileTree tree) {
		this.owner = owner;
		this.tree = tree;
		selectedPath = this.tree.getSelectionPath();
		buildMenuItems();
	}
}
