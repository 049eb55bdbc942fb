// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.ide;

public interface ShutdownListener
{
    void browserExit(int code);
}
