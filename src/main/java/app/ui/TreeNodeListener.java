package app.ui;

import javax.swing.tree.TreeNode;

class TreeNodeListener extends ModelChangeAdapter3 {
	private final ModelTreeNode8 owner;

	public void handleCreated(DiagramElement5 source) {
		if (owner.model.isEnabled()) {
			owner.fireChildrenChanged();
			TreeNode nodeParent = owner.getParent();
			if (nodeParent instanceof SortableTreeNode) {
				SortableTreeNode parent = (SortableTreeNode) nodeParent;
				// Removing the node before insertSorted moves it to its sorted place instead of
				// adding a second copy.
				parent.remove(owner);
				parent.insertSorted(owner);
				parent.fireNodeAdded(owner);
			}
		}
	}

	public void handleRename(ModelElement5 existingElement, ModelElement5 newElement) {
		if (owner.model.isEnabled()) {
			owner.fireChildrenChanged();
		}
	}

	public void handleDeleted(DiagramElement5 source) {
		if (owner.model.isEnabled()) {
			owner.fireChildrenChanged();
		}
	}

	public void handleNameChange(DiagramElement5 source, String newName) {
		if (owner.model.isEnabled()) {
			owner.fireChildrenChanged();
		}
	}

	public void handleAttach(DiagramElement5 source, ShapeElement relative) {
		if (owner.model.isEnabled()) {
			owner.removeNodesFor(source, relative);
		}
	}

	public void handleDetach(DiagramElement5 source, ShapeElement relative) {
		if (owner.model.isEnabled()) {
			owner.addNodesFor(source, relative);
		}
	}

	TreeNodeListener(ModelTreeNode8 modelTreeNode8) {
		owner = modelTreeNode8;
	}
}
