// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.vfs;

public interface BufferListener
{
    void bufferChanged(Buffer buffer, BufferUpdater updater);

    void bufferStateChanged(Buffer buffer, int oldState, int newState);

    void bufferLoaded(Buffer buffer);

    void bufferSaving(Buffer buffer);
}
