// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.node;

import com.borland.primetime.vfs.InvalidUrlException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** An element of a project's tree. */
public abstract class Node
{
    protected Project project;
    private Node parent;
    private final List<Node> children = new ArrayList<Node>();

    protected Node(Project project, Node parent)
    {
        this.project = project;
        setParent(parent);
    }

    public Project getProject()
    {
        return project;
    }

    public Node getParent()
    {
        return parent;
    }

    /** Moves the node under another parent; null takes it out of the tree. */
    public void setParent(Node parent)
    {
        if (this.parent != null)
            this.parent.children.remove(this);
        this.parent = parent;
        if (parent != null && !parent.children.contains(this))
            parent.children.add(this);
    }

    public Node[] getChildren()
    {
        return children.toArray(new Node[children.size()]);
    }

    public abstract String getDisplayName();

    public String getLongDisplayName()
    {
        return getDisplayName();
    }

    public void save() throws InvalidUrlException, IOException
    {
    }

    public String toString()
    {
        return getDisplayName();
    }
}
