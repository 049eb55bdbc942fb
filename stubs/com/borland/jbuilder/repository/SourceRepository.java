// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.repository;

import com.borland.primetime.vfs.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The Java sources found under a project's source folders. */
public class SourceRepository
{
    private final Url[] sourceDirectories;

    public SourceRepository(Url[] sourceDirectories)
    {
        this.sourceDirectories = sourceDirectories;
    }

    public List<SourceEntry> getAllSourceEntries()
    {
        List<SourceEntry> r = new ArrayList<SourceEntry>();
        for (Url dir : sourceDirectories)
            collect(dir.getFileObject(), r);
        return r;
    }

    private static void collect(File f, List<SourceEntry> r)
    {
        File[] l = f.listFiles();
        if (l == null)
            return;
        java.util.Arrays.sort(l);
        for (File c : l)
        {
            if (c.isDirectory())
                collect(c, r);
            else if (c.getName().endsWith(".java"))
                r.add(new SourceEntry(new Url(c)));
        }
    }
}
