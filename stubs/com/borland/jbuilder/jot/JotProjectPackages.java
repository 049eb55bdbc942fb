// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.repository.SourceEntry;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The source model of a project: one source file object per file, until released. */
public class JotProjectPackages implements JotPackages
{
    private final JBProject project;
    private final Map<Url, JotSourceText> files = new HashMap<Url, JotSourceText>();

    public JotProjectPackages(JBProject project)
    {
        this.project = project;
    }

    public JotSourceFile getSourceFile(Url url)
    {
        JotSourceText f = files.get(url);
        if (f == null)
        {
            f = new JotSourceText(url, this);
            files.put(url, f);
        }
        return f;
    }

    /** Writes the text to the file, and into its buffer when one is loaded; a released file is left alone. */
    public void commit(JotSourceFile file)
    {
        Url url = file.getUrl();
        if (files.get(url) != file)
            return;
        byte[] bytes = file.out().getBytes();
        try
        {
            File f = url.getFileObject();
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
        }
        catch (IOException ex)
        {
            throw new RuntimeException(ex);
        }
        Buffer b = Buffer.getLoadedBuffer(url);
        if (b != null)
            b.setContent(bytes);
    }

    public void release(JotSourceFile file)
    {
        files.remove(file.getUrl());
    }

    /** The names of the packages that the project's sources declare. */
    public ArrayList getPackagesArray(int flags)
    {
        ArrayList<String> r = new ArrayList<String>();
        for (SourceEntry e : project.getRepository().getAllSourceEntries())
        {
            String p = getSourceFile(e.getFile()).getPackage();
            if (p != null && !r.contains(p))
                r.add(p);
        }
        return r;
    }
}
