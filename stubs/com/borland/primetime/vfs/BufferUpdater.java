// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.vfs;

/** Who changed a buffer. */
public interface BufferUpdater
{
}
