/*
 * Keeps expandable child nodes in sorted position and uses their expanded flags as a name filter:
 * getNames reports the labels of expanded children in child order, and setNames expands exactly
 * the children whose labels are listed. init fills the node with one expandable child per entry of
 * each AnalysisTypes array, each placed through add.
 */
package app.ui;

import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class CategoryNode extends NameListNode {
	/**
	 * Returns the index of the first expandable child whose user object sorts after label, or the
	 * child count if none does, so equal entries go after existing ones. Example: with user
	 * objects b and d, label c returns 1 and label d returns 2.
	 */
	protected int indexFor(String label) {
		int childCount = super.getChildCount();

		if (label == null) {
			return childCount;
		}
		for (int i = 0; i < childCount; ++i) {
			TreeNode child = getChildAt(i);
			if ((child instanceof ExpandableTreeNode)
					&& (((Comparable) label).compareTo(((ExpandableTreeNode) child)
							.getUserObject()) < 0)) {
				return i;
			}
		}
		return childCount;
	}

	public String[] getNames() {
		Vector items = new Vector();
		int childCount = super.getChildCount();
		for (int i = 0; i < childCount; ++i) {
			TreeNode child = getChildAt(i);
			if ((child instanceof ExpandableTreeNode)) {
				ExpandableTreeNode item = (ExpandableTreeNode) child;
				if (item.isExpanded()) {
					items.addElement(item.getLabel());
				}
			}
		}
		String[] names = new String[items.size()];
		for (int i = 0; i < names.length; ++i) {
			names[i] = items.elementAt(i).toString();
		}
		return names;
	}

	public void setNames(String[] names) {
		int childCount = super.getChildCount();
		for (int i = 0; i < childCount; ++i) {
			TreeNode child = getChildAt(i);
			if ((child instanceof ExpandableTreeNode)) {
				ExpandableTreeNode item = (ExpandableTreeNode) child;
				boolean expanded = matchesFilter(names, item.getLabel());
				item.setExpanded(expanded);
			}
		}
	}

	private boolean matchesFilter(String[] names, String owner) {
		// A null list expands every child and an empty one collapses every child; a null element
		// in the list throws NullPointerException.
		if (names == null) {
			return true;
		}
		for (int i = 0; i < names.length; ++i) {
			if (names[i].equals(owner)) {
				return true;
			}
		}
		return false;
	}

	public void add(MutableTreeNode newChild) {
		if ((newChild instanceof ExpandableTreeNode)) {
			insert(newChild, indexFor(((ExpandableTreeNode) newChild)
					.getLabel()));
		} else {
			super.add(newChild);
		}
	}

	protected void init() {
		// Loop order matters only for ties, since add chooses each position through indexFor.
		for (int i = 0; i < AnalysisTypes.CLASSES.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.CLASSES[i]));
		}
		for (int i = 0; i < AnalysisTypes.INTERFACES.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.INTERFACES[i]));
		}
		for (int i = 0; i < AnalysisTypes.ENUMS.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.ENUMS[i]));
		}
		for (int i = 0; i < AnalysisTypes.ANNOTATIONS.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.ANNOTATIONS[i]));
		}
		for (int i = 0; i < AnalysisTypes.STRUCTS.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.STRUCTS[i]));
		}
		for (int i = 0; i < AnalysisTypes.PRIMITIVES.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.PRIMITIVES[i]));
		}

		for (int i = 0; i < AnalysisTypes.PACKAGES.length; ++i) {
			add(new ExpandableTreeNode(AnalysisTypes.PACKAGES[i]));
		}
	}
}
