// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.vfs;

public class VFS
{
    public static boolean exists(Url url)
    {
        return url.getFileObject().exists();
    }

    public static void delete(Url url)
    {
        url.getFileObject().delete();
    }
}
