/*
 * Tree node that wraps a model element as its user object and keeps an expanded flag, false at
 * creation, which only setExpanded changes.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class ModelTreeNode7 extends DefaultMutableTreeNode {
	private boolean expanded = false;
	public ModelTreeNode7(ModelElement5 element) {
		super(element);
	}
	public ModelElement5 getElement() {
		return (ModelElement5) getUserObject();
	}
	public boolean isExpanded() {
		return expanded;
	}
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
