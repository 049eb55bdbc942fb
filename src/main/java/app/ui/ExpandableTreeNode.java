/*
 * A tree node named by the string given to its constructor, with an expanded flag that it only
 * stores for callers to set and read.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class ExpandableTreeNode extends DefaultMutableTreeNode
{
    private boolean expanded = false;

    public void setExpanded (boolean expanded)
    {
        this.expanded = expanded;
    }

    public ExpandableTreeNode (String _name)
    {
        super(_name);
    }

    public boolean isExpanded ()
    {
        return this.expanded;
    }

    public String getLabel ()
    {
        // The label is the user object's toString, which is the constructor's name unless
        // setUserObject replaces it.
        return getUserObject().toString();
    }
}
