/*
 * Subclass of DefaultMutableTreeNode that adds no members of its own.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class TreeNodeElement extends DefaultMutableTreeNode
{
}
