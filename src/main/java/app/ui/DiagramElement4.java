package app.ui;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node that wraps an IconItem. The constructor builds the whole subtree recursively, one node
 * per item.
 */
public class DiagramElement4 extends DefaultMutableTreeNode implements Searchable {
	/**
	 * Every node reports that it allows children, leaves included.
	 */
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Own parent field; getParent returns this, not the superclass's parent.
	 */
	private DiagramElement4 parent;
	DiagramElement4[] children;

	public DiagramElement4(IconItem iconItem, DiagramElement4 parentNode) {
		super(iconItem);
		this.parent = parentNode;
		this.children = new DiagramElement4[iconItem.size()];
		for (int i = 0; i < children.length; i++) {
			children[i] = new DiagramElement4(iconItem.get(i), this);
		}
	}

	public TreeNode getParent() {
		return parent;
	}

	public TreeNode getChildAt(int childIndex) {
		return children[childIndex];
	}

	public boolean isLeaf() {
		return ((IconItem) getUserObject()).size() == 0;
	}

	//implement Searchable interface
	public String getSearchText() {
		IconItem iconItem = (IconItem) getUserObject();
		return iconItem.getTooltip();
	}

	/**
	 * Returns index of node in this node.
	 *
	 * @param node a TreeNode object
	 * @return an int giving the index of the node in this node
	 */
	public int getIndex(TreeNode node) {
		// A node that is not a child gives -1.
		int index = -1;
		for (int i = 0; i < children.length; i++) {
			if (children[i].equals(node)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Returns the number of children of this node.
	 *
	 * @return an int giving the number of children of this node
	 */
	public int getChildCount() {
		// Read live from the IconItem, not from the children array sized in the constructor.
		return ((IconItem) getUserObject()).size();
	}

	/**
	 * Returns an enumeration of the children of this node.
	 */
	public Enumeration children() {
		return new ArrayEnumeration(this);
	}

}
