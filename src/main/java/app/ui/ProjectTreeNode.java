/*
 * Adds nothing to DefaultMutableTreeNode; it only gives project tree nodes their own type.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class ProjectTreeNode extends DefaultMutableTreeNode
{
}
