/*
 * Presents a project's current document as a sortable tree and keeps a marker listener attached to
 * the SortableTreeNode objects in it. setContent swaps the project listener and the root. setRoot
 * detaches the marker from the old tree and attaches it to the new one, and fireNodeInserted and
 * fireNodeRemoved keep it in step for single nodes. A ZoomLevelPanel holds the enabled flag and
 * the level that getKind and isSelectedState read.
 */
package app.ui;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

public class TreeModelView extends ObservableTreeModel implements Selectable,
		ContentHolder {

	private ModelChangeListener16 listener = new TreeNodeChangeListener(
			this);

	private ZoomLevelPanel options = new ZoomLevelPanel();

	private LinkListener2 marker = new ModelTreeListener2(
			this);

	private Project2 model;

	public void setContent(Project2 model) {
		// Unhooks the old project before switching, so a replaced project no longer notifies this
		// tree through listener.
		if (this.model != null) {
			this.model.removeListener(listener);
			this.model = null;
		}

		if ((this.model = model) != null) {
			setRoot(new DiagramManagerTreeNode(this.model.getCurrentDocument(),
					options));
			this.model.addListener(listener);
		} else
			setRoot(null);
	}

	/**
	 * Reports the child at its current index in parent, then hooks the marker onto the child and
	 * its descendants.
	 */
	final void fireNodeInserted(SortableTreeNode parent,
			SortableTreeNode child) {
		nodesWereInserted(parent, (new int[] { parent
				.getIndex(child) }));
		addMarkerToSubtree(child);
	}

	public Project2 getContent() {
		return model;
	}

	/**
	 * Detaches the marker from the child node only, then reports the removal at the given index i
	 * rather than looking it up.
	 */
	final void fireNodeRemoved(SortableTreeNode parent,
			SortableTreeNode child, int i) {
		child.removeListener(marker);
		nodesWereRemoved(parent, (new int[] { i }),
				(new Object[] { child }));
	}

	public int getKind() {
		return options.getZoomLevel();
	}

	private void applyToSubtree(SortableTreeNode sortabletreenode,
			LinkListener2 treenodelistener) {
		sortabletreenode.removeListener(treenodelistener);
		for (Enumeration enumeration = sortabletreenode.children(); enumeration
				.hasMoreElements();) {
			Object child = enumeration.nextElement();
			if (child instanceof SortableTreeNode)
				applyToSubtree((SortableTreeNode) child, treenodelistener);
		}
	}

	public void setKind(int i) {
		// Nothing happens when the level is unchanged. Otherwise a DiagramManagerTreeNode root must be
		// set, and its children are resorted, observers notified, and the level saved to options.
		if (getKind() != i) {
			options.setZoomLevel(i);
			((DiagramManagerTreeNode) getRoot()).resort();
			notifyObservers();
			OptionsManager optionsmanager = OptionsManager.getInstance();
			ProjectTreeSettings projecttreeoptions = optionsmanager
					.getProjectTreeOptions();
			projecttreeoptions.setIconSize(i);
		}
	}

	/**
	 * Turning the state on rebuilds the root from the current document. Turning it off keeps the
	 * tree as it is.
	 */
	public void setSelectedState(boolean selected) {
		if (options.isEnabled() != selected) {
			options.setEnabled(selected);
			if (selected)
				rebuildRoot();
		}
	}

	/**
	 * Adds the marker to the node and, through recursion, to each SortableTreeNode descendant. A
	 * leaf ends the recursion.
	 */
	private void addMarkerToSubtree(SortableTreeNode sortabletreenode) {
		sortabletreenode.addListener(marker);
		if (!sortabletreenode.isLeaf()) {
			for (Enumeration enumeration = sortabletreenode.children(); enumeration
					.hasMoreElements();) {
				Object node = enumeration.nextElement();
				if (node instanceof SortableTreeNode) {
					SortableTreeNode child = (SortableTreeNode) node;
					child.addListener(marker);
					addMarkerToSubtree(child);
				}
			}

		}
	}

	public boolean isSelectedState() {
		return options.isEnabled();
	}

	/**
	 * Reads the current document from model, so a project must be set. Does nothing while options
	 * is disabled.
	 */
	final void rebuildRoot() {
		if (options.isEnabled())
			setRoot(new DiagramManagerTreeNode(model.getCurrentDocument(),
					options));
	}

	/**
	 * Detaches the marker from the old root's subtree before replacing it, so nodes of the
	 * discarded tree stop reporting to it. A null or non-sortable new root gets no marker.
	 */
	public void setRoot(TreeNode treenode) {
		if (getRoot() instanceof SortableTreeNode)
			applyToSubtree((SortableTreeNode) getRoot(), marker);
		super.setRoot(treenode);
		if (treenode instanceof SortableTreeNode)
			attachSubtree((SortableTreeNode) treenode, marker);
	}

	private void attachSubtree(SortableTreeNode sortabletreenode,
			LinkListener2 treenodelistener) {
		sortabletreenode.addListener(treenodelistener);
		for (Enumeration enumeration = sortabletreenode.children(); enumeration
				.hasMoreElements();) {
			Object child = enumeration.nextElement();
			if (child instanceof SortableTreeNode)
				attachSubtree((SortableTreeNode) child, treenodelistener);
		}
	}

}
