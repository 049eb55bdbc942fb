// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

import com.borland.primetime.vfs.Url;

public interface JotFile
{
    JotClass[] getClasses();

    String getName();

    /** The package name, or null in the default package. */
    String getPackage();

    Url getUrl();
}
