// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.node;

import com.borland.primetime.node.Node;

public class PackageNode extends Node
{
    private final String name;

    public PackageNode(JBProject project, Node parent, String name)
    {
        super(project, parent);
        this.name = name;
    }

    /** The package name, "" for the default package. */
    public String getName()
    {
        return name;
    }

    public String getDisplayName()
    {
        return name.length() == 0 ? "<default package>" : name;
    }
}
