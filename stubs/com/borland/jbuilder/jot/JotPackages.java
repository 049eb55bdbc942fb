// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import com.borland.primetime.vfs.Url;
import java.util.ArrayList;

public interface JotPackages
{
    JotSourceFile getSourceFile(Url url);

    /** Writes the file's text to disk. */
    void commit(JotSourceFile file);

    void release(JotSourceFile file);

    ArrayList getPackagesArray(int flags);
}
