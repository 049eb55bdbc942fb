// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Url;

import java.io.File;

public class UrlNode extends Node
{
    private final Url url;

    public UrlNode(Project project, Node parent, Url url)
    {
        super(project, parent);
        this.url = url;
    }

    public Url getUrl()
    {
        return url;
    }

    public String getDisplayName()
    {
        return new File(url.getFile()).getName();
    }

    public String getLongDisplayName()
    {
        return url.getFile();
    }
}
