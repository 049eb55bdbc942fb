package app.ui;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree node with a caption and an icon; two nodes are equal when their user
 * objects are equal.
 */
public abstract class CaptionTreeNode extends DefaultMutableTreeNode
    implements Searchable, Icons5
{
    protected String caption = "caption";
    protected ImageIcon icon;

    public abstract void setArguments(Object[] args);

    /**
     * Return the caption for this node.
     *
     * @return the caption for this node.
     */
    public String getCaption()
    {
        return caption;
    }

    public abstract void setExpanded(boolean expanded);

    /**
     * Compare two tree nodes based on their user objects.
     *
     * @param object the object to compare
     *
     * @return check if two objects are equal
     */
    public boolean equals(Object object)
    {
        // Equality ignores caption and icon, and nodes of different subclasses can be equal. This
        // node's user object must be non-null, or the call throws NullPointerException.
        if (object instanceof CaptionTreeNode)
        {
            return (getUserObject().equals(((CaptionTreeNode) object).getUserObject()));
        }
        return false;
    }

    /**
     * Hash code based on the user object, consistent with equals.
     *
     * @return the hash code of the user object, or 0 if there is none
     */
    public int hashCode()
    {
        Object userObject = getUserObject();
        return (userObject == null) ? 0 : userObject.hashCode();
    }

    public CaptionTreeNode()
    {
        // Every node starts with the shared default icon, so getIcon returns non-null unless a
        // subclass replaces it.
        icon = Icons5.DEFAULT_ICON;
    }

    public abstract void setEnabled(boolean enabled);

    /**
     * Return the string for this node to be searched.
     *
     * @return String
     */
    public String getSearchText()
    {
        // Search matches the caption, not getLabel().
        return getCaption();
    }

    public abstract boolean isEditable();

    /**
     * Check if this element is selectable.
     *
     * @return true if this element can be selected.
     */
    public abstract boolean isSelectable();

    public abstract TreePath[] getPaths();

    public abstract boolean isRemovable();

    public abstract String getLabel();

    /**
     * Return the icon for this node.
     *
     * @param expanded the expanded state of this node.
     *
     * @return the icon for this node
     */
    public ImageIcon getIcon(boolean expanded)
    {
        // The expanded flag is ignored; the same icon is returned in both states.
        return icon;
    }

    public abstract Object[] getArguments();

    public abstract void setValue(Object object);
}
