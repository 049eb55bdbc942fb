package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node without additional behaviour.
 *
 */
public class DefaultTreeItem extends DefaultMutableTreeNode{
}
