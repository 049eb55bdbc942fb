// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.repository;

import com.borland.primetime.vfs.Url;

public class SourceEntry
{
    private final Url file;

    public SourceEntry(Url file)
    {
        this.file = file;
    }

    public Url getFile()
    {
        return file;
    }
}
