// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.node;

import com.borland.jbuilder.jot.JotPackages;
import com.borland.jbuilder.jot.JotProjectPackages;
import com.borland.jbuilder.repository.SourceEntry;
import com.borland.jbuilder.repository.SourceRepository;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A Java project: source folders, their packages and Java files, and its source model. */
public class JBProject extends Project
{
    private final Url[] sourceDirectories;
    private final SourceRepository repository;
    private final JotPackages jotPackages;
    private final Map<String, PackageNode> packageNodes = new HashMap<String, PackageNode>();

    public JBProject(Url projectPath, String displayName, Url[] sourceDirectories)
    {
        super(projectPath, displayName);
        this.sourceDirectories = sourceDirectories;
        this.repository = new SourceRepository(sourceDirectories);
        this.jotPackages = new JotProjectPackages(this);
    }

    public Url[] getSourceDirectories()
    {
        return sourceDirectories;
    }

    public SourceRepository getRepository()
    {
        return repository;
    }

    public JotPackages getJotPackages()
    {
        return jotPackages;
    }

    protected FileNode createNode(Url url)
    {
        return url.getFile().endsWith(".java") ? new JavaFileNode(this, null, url) : super.createNode(url);
    }

    /** The package node of a name, made on first request. */
    public PackageNode getPackageNode(String name)
    {
        PackageNode n = packageNodes.get(name);
        if (n == null)
        {
            n = new PackageNode(this, this, name);
            packageNodes.put(name, n);
        }
        return n;
    }

    /** The Java file nodes of the sources, each under its package node. */
    public Node[] getBuildChildren()
    {
        List<Node> r = new ArrayList<Node>();
        for (SourceEntry e : repository.getAllSourceEntries())
        {
            FileNode n = getNode(e.getFile());
            if (n.getParent() == null)
            {
                String pkg = jotPackages.getSourceFile(e.getFile()).getPackage();
                n.setParent(getPackageNode(pkg == null ? "" : pkg));
            }
            r.add(n);
        }
        return r.toArray(new Node[r.size()]);
    }
}
