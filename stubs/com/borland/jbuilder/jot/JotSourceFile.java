// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.jbuilder.jot;

public interface JotSourceFile extends JotFile, JotCommentable
{
    void addImport(String name);

    JotImport[] getImports();

    void setPackage(String name);

    JotPackages getPackageManager();

    /** The current text of the file. */
    String out();

    /** Reads the file again from disk, dropping uncommitted changes. */
    void reRead();
}
