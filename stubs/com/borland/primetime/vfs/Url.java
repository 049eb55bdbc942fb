// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.vfs;

import java.io.File;

/** A location in the host's file system; here always a local file. */
public class Url
{
    private final File file;

    public Url(File file)
    {
        this.file = file.getAbsoluteFile();
    }

    /** The local path. */
    public String getFile()
    {
        return file.getPath();
    }

    public File getFileObject()
    {
        return file;
    }

    public boolean equals(Object o)
    {
        return o instanceof Url && ((Url)o).file.equals(file);
    }

    public int hashCode()
    {
        return file.hashCode();
    }

    public String toString()
    {
        return "file:" + file.getPath();
    }
}
