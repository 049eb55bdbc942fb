// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.InvalidUrlException;
import com.borland.primetime.vfs.Url;

import java.io.IOException;

public class FileNode extends UrlNode
{
    private Buffer buffer;

    public FileNode(Project project, Node parent, Url url)
    {
        super(project, parent, url);
    }

    public Buffer getBuffer() throws IOException
    {
        if (buffer == null)
            buffer = new Buffer(getUrl());
        return buffer;
    }

    /** Writes the buffer to the file. */
    public void save() throws InvalidUrlException, IOException
    {
        getBuffer().save();
    }
}
