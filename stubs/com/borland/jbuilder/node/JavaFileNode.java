// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.node;

import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;

public class JavaFileNode extends FileNode
{
    public JavaFileNode(JBProject project, Node parent, Url url)
    {
        super(project, parent, url);
    }
}
