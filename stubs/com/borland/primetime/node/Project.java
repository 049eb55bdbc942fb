// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Url;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A project: the root of its tree, holding one node per file. */
public class Project extends Node implements RootNode
{
    private final Url projectPath;
    private final String displayName;
    private final Map<Url, FileNode> nodes = new HashMap<Url, FileNode>();

    public Project(Url projectPath, String displayName)
    {
        super(null, null);
        this.project = this;
        this.projectPath = projectPath;
        this.displayName = displayName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    /** The project's folder. */
    public Url getProjectPath()
    {
        return projectPath;
    }

    /** The node of a file, made on first request (the file need not exist yet). */
    public FileNode getNode(Url url)
    {
        FileNode n = nodes.get(url);
        if (n == null)
        {
            n = createNode(url);
            nodes.put(url, n);
        }
        return n;
    }

    protected FileNode createNode(Url url)
    {
        return new FileNode(this, null, url);
    }

    /** Drops the nodes of files that are gone. */
    public void refresh()
    {
        nodes.values().removeIf(n -> n.getParent() == null && !new File(n.getUrl().getFile()).exists());
    }
}
